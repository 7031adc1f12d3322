// Stand-in for the defray SDK's payment channel enum.
package com.velrinex.defray

enum class PayChannel { ALIPAY }
