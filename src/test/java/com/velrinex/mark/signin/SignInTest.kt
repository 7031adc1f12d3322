package com.velrinex.mark.signin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.mark.MainActivity
import com.velrinex.mark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

// Jobs 17, 22-25: mine page login/logout and VIP card, login, register, forgotten password, pay screen.
// A taller screen than the default 470dp, so the login/logout button below the mine rows is on screen.
@Config(qualifiers = "w360dp-h780dp")
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val phone = "13800000000"
    private val destination get() = rule.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id
    private fun <T : View> view(id: Int): T = rule.activity.findViewById(id)
    private fun click(id: Int) = view<View>(id).performClick().also { rule.waitForIdle() }
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun clickText(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    private fun smsCode() = ShadowLog.getLogsForTag("DefraySms").last().msg.takeLast(6)

    private fun waitFor(ms: Long = 10_000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            rule.waitForIdle()
            if (what()) return
            Thread.sleep(10)
        }
        fail("condition not met in $ms ms")
    }

    private fun waitToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    private fun openLogin() {
        click(R.id.mineFragment)
        clickText("登录")
        assertEquals(R.id.loginFragment, destination)
    }

    private fun back() = rule.activity.onBackPressedDispatcher.onBackPressed().also { rule.waitForIdle() }

    // From the login screen: registers the phone with `password` (and so logs in), back on the login screen.
    private fun register(password: String) {
        click(R.id.register_text_view)
        type(R.id.phone_input_text, phone)
        click(R.id.send_code_text_view)
        waitToast("发送验证码成功")
        type(R.id.code_input_text, smsCode())
        type(R.id.password_input_text, password)
        click(R.id.register_button)
        waitFor { destination == R.id.loginFragment }
    }

    // On a register/forget screen: an empty phone is refused, then the code is sent and the button counts down.
    private fun sendCode(): TextView {
        click(R.id.send_code_text_view)
        assertEquals("手机号为空...", ShadowToast.getTextOfLatestToast())
        type(R.id.phone_input_text, phone)
        click(R.id.send_code_text_view)
        val button = view<TextView>(R.id.send_code_text_view)
        waitFor { !button.isEnabled }
        assertTrue(button.text.matches(Regex("[56][0-9]s")))
        waitToast("发送验证码成功")
        return button
    }

    @Test
    fun registerCountsDownRefusesWrongCodeAndLogsIn() {
        openLogin()
        click(R.id.register_text_view)
        assertEquals(R.id.registerFragment, destination)
        val button = sendCode()
        waitFor(70_000) { button.isEnabled } // the view model counts down in real seconds
        assertEquals("获取验证码", button.text)
        type(R.id.code_input_text, "000000")
        type(R.id.password_input_text, "secret")
        click(R.id.register_button)
        waitToast("验证码错误")
        type(R.id.code_input_text, smsCode())
        click(R.id.register_button)
        waitFor { destination == R.id.loginFragment }
        back()
        rule.onNodeWithText("登出").assertExists()
    }

    @Test
    fun loginRefusesEmptyAndWrongThenReturnsToMinePageWhichLogsOut() {
        openLogin()
        register("secret")
        back()
        clickText("登出")
        clickText("登录")
        click(R.id.login_button)
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast())
        click(R.id.policy_text_view)
        assertEquals("用户协议", view<Toolbar>(R.id.toolbar).title)
        back()
        type(R.id.phone_input_text, phone)
        type(R.id.password_input_text, "wrong")
        click(R.id.login_button)
        waitToast("手机号或密码错误")
        type(R.id.password_input_text, "secret")
        click(R.id.login_button)
        waitFor { destination == R.id.mainFragment }
        clickText("登出")
        rule.onNodeWithText("登录").assertExists()
    }

    @Test
    fun forgottenPasswordChangesItWithTheCode() {
        openLogin()
        register("old")
        click(R.id.forget_text_view)
        assertEquals(R.id.forgetFragment, destination)
        sendCode()
        type(R.id.code_input_text, "000000")
        type(R.id.password_input_text, "new")
        click(R.id.change_button)
        waitToast("验证码错误")
        type(R.id.code_input_text, smsCode())
        click(R.id.change_button)
        waitFor { destination == R.id.loginFragment }
        type(R.id.phone_input_text, phone)
        type(R.id.password_input_text, "old")
        click(R.id.login_button)
        waitToast("手机号或密码错误")
        type(R.id.password_input_text, "new")
        click(R.id.login_button)
        waitFor { destination == R.id.mainFragment }
    }

    @Test
    fun vipCardOpensPayScreenWhoseSelectionMovesAndPayIsRefused() {
        click(R.id.mineFragment)
        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the VIP card, first on the page
        rule.waitForIdle()
        assertEquals(R.id.payFragment, destination)
        val grid = view<RecyclerView>(R.id.product_recycler_view)
        waitFor { grid.childCount == 3 }
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        fun selected() = (0..2).filter {
            shadowOf(grid.getChildAt(it).background).createdFromResId == R.drawable.product_selected_background
        }
        assertEquals(listOf(0), selected())
        assertEquals("月度会员", view<TextView>(R.id.desc_hit).text.toString())
        grid.getChildAt(1).performClick()
        rule.waitForIdle()
        assertEquals(listOf(1), selected())
        assertEquals("季度会员", view<TextView>(R.id.desc_hit).text.toString())
        assertEquals("￥45.0", view<TextView>(R.id.price).text.toString())
        click(R.id.pay_button)
        waitToast("支付服务不可用，未完成支付")
    }
}
