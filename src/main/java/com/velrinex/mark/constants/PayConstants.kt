package com.velrinex.mark.constants

const val APP_ID = "YOUR_APP_ID"

/**
 * 支付宝账号的 APP_ID
 * */
const val ALI_APP_ID = "YOUR_ALI_APP_ID"

/**
 * 短信验证码 类型  注册的验证码
 * */
const val SEND_CODE_TYPE_REGISTER = 1

/**
 * 短信验证码 类型  登录的验证码
 * */
const val SEND_CODE_TYPE_LOGIN = 2

/**
 * 短信验证码 类型  重置密码的验证码
 * */
const val SEND_CODE_TYPE_FORGET = 3


/**
 * 与后台服务器交互的 resultCode 状态码
 * */
const val SERVICE_RESULT_OK = 1

/**
 * A plain val rather than const, so this array is built once at load time and is not inlined.
 */
val SERVICE_RESULT_OK_MSGS = arrayOf(
    "登录成功",
    "验证成功",
    "发送验证码成功",
    "修改密码成功",
    "修改成功",
    "评论成功",
)
