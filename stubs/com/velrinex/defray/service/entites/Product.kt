// Stand-in for the defray SDK's product entity.
package com.velrinex.defray.service.entites

data class Product(val name: String, val current_price: Double, val original_price: Double)
