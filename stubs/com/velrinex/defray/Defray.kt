// Stand-in for the maker's com.velrinex.defray SDK (sign-in, SMS codes, pay switch, payment); accounts stay on the device, nothing is paid.
package com.velrinex.defray

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.Fragment
import com.velrinex.defray.service.entites.Product

object Defray {
    private lateinit var context: Context
    private val prefs: SharedPreferences get() = context.getSharedPreferences("defray", Context.MODE_PRIVATE)

    fun init(context: Context, channel: String, version: String, appId: String) {
        this.context = context.applicationContext
    }

    fun runOnFirstLaunch(first: () -> Unit, other: () -> Unit) {
        if (prefs.getBoolean("launched", false)) return other()
        prefs.edit().putBoolean("launched", true).apply()
        first()
    }

    // The purchase check stays in force: no free uses; VIP only through the stored flag, which only tests write.
    fun obtainPaySwitch() = true
    fun hasFreeTimes() = false
    fun isVip() = prefs.getBoolean("vip_flag", false)

    fun isLogin() = prefs.contains("login_phone")
    fun logout() = prefs.edit().remove("login_phone").apply()

    fun login(phone: String, password: String): Pair<Boolean, String> {
        if (prefs.getString("password_$phone", null) != password) return false to "手机号或密码错误"
        prefs.edit().putString("login_phone", phone).apply()
        return true to "登录成功"
    }

    // The SMS gateway stand-in: the code is "sent" as a log line (tag DefraySms).
    private fun sendCode(kind: String, phone: String): Pair<Boolean, String> {
        val code = (100000..999999).random().toString()
        prefs.edit().putString("${kind}_code_$phone", code).apply()
        Log.i("DefraySms", "$phone: 验证码 $code")
        return true to "发送验证码成功"
    }

    private fun takeCode(kind: String, phone: String, code: String): Boolean {
        if (prefs.getString("${kind}_code_$phone", null) != code) return false
        prefs.edit().remove("${kind}_code_$phone").apply()
        return true
    }

    fun obtainRegisterCode(phone: String) =
        if (prefs.contains("password_$phone")) false to "该手机号已注册" else sendCode("register", phone)

    fun registerAndLogin(phone: String, code: String, password: String): Pair<Boolean, String> {
        if (!takeCode("register", phone, code)) return false to "验证码错误"
        prefs.edit().putString("password_$phone", password).apply()
        return login(phone, password)
    }

    fun obtainForgetCode(phone: String) =
        if (prefs.contains("password_$phone")) sendCode("forget", phone) else false to "该手机号未注册"

    fun changePasswordByCode(phone: String, code: String, password: String): Pair<Boolean, String> {
        if (!takeCode("forget", phone, code)) return false to "验证码错误"
        prefs.edit().putString("password_$phone", password).apply()
        return true to "修改密码成功"
    }

    fun obtainProducts() = listOf(
        Product("月度会员", 18.0, 30.0),
        Product("季度会员", 45.0, 90.0),
        Product("年度会员", 98.0, 360.0),
    )

    // No billing service behind the stand-in: every payment answers unpaid and VIP is never set.
    fun pay(fragment: Fragment, name: String, amount: Double, channel: PayChannel): Pair<Boolean, String> =
        false to "支付服务不可用，未完成支付"
}
