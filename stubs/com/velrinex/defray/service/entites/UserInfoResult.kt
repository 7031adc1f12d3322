// Stand-in for the defray SDK's user-info entity (used only as a LiveData type).
package com.velrinex.defray.service.entites

class UserInfoResult {
    class UserInfo
}
