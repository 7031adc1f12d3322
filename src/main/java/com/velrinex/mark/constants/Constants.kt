/*
 * Shared string keys for user info, token, first-launch, VIP and pay-switch flags, video list
 * info, type, paths, collect and broadcast id.
 */
package com.velrinex.mark.constants

const val USER_INFO = "user_info"
const val TOKEN = "token"
const val FIRST_LAUNCH = "first_launch"             // 判断是否第一次启动
const val VIP_FLAG = "vip_flag"
const val PAY_SWITCH = "pay_switch"                 // 判断支付开关是否打开
const val VIDEO_LIST_INFO = "video_list_info"
const val TYPE = "type"
const val PATH = "path"
const val PATHS = "paths"
const val COLLECT = "collect"
const val BROADCAST_ID = "broatcast_id"
