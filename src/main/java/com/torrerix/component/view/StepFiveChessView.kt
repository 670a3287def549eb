/*
 * Shows two gomoku mode images, player-versus-computer and two-player, and opens a board size
 * dialog for the tapped mode once a real-name authentication check lets it through. setDataJson
 * parses the config into viewData, which initViews reads for the image URLs and which each click
 * reads again for the check and the dialog. checkAuthenticationAndRun reads two cached flags. With
 * both set it runs the action at once, with only the first set it shows a toast, and with the
 * first unset it leads the user through a start dialog, the authentication request and a result
 * dialog. From that dialog path, the action runs only after a success on an audited account.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * 五子棋模块
 */
class StepFiveChessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached as a child in initViews.
     */
    private val binding = ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setDataJson runs; while it is null, taps on either image do nothing.
     */
    private var viewData: StepFiveChessViewData? = null

    /**
     * The action may run right away or later from a dialog callback, so callers must not assume it
     * has run when this returns.
     */
    fun checkAuthenticationAndRun(
        context: Context,
        viewData: StepFiveChessViewData,
        action: () -> Unit
    ) {
        // This first flag decides whether the dialog flow is needed at all; a missing value reads
        // as false, so an empty cache starts that flow.
        val firstFlag =
            MmkvCache.instance.getInstance3(context).getBoolean(StringDecoder.decode(""), false)
        if (firstFlag) {
            // Read only when the first flag is set; if this one is unset, the action is blocked
            // and only a toast is shown.
            val secondFlag = MmkvCache.instance.getInstance3(context)
                .getBoolean(StringDecoder.decode(""), false)
            if (secondFlag) {
                action()
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        } else {
            // 先提示是否要开启实名认证
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: StringDecoder.decode(""),
                viewData.authenticationBgImgUrl ?: ""
            ) {
                // 开启了实名认证
                // 发起实名认证请求，展示请求结果
                AuthenticationUtil.startAuthentication(
                    context,
                    viewData.themeColor ?: StringDecoder.decode(""),
                    viewData.authenticationBgImgUrl ?: ""
                ) { success, isAuthenticationAudit ->
                    if (success) {
                        // 实名认证成功，根据是否审核后的结果，展示对应弹窗
                        if (isAuthenticationAudit) {
                            // 已过审核的账号
                            AuthenticationResultDialog(
                                context, StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringDecoder.decode("")
                            ) {
                                // This is the only dialog callback that goes on to the action; the
                                // not-audited and failure dialogs get empty callbacks.
                                action()
                            }.show()
                        } else {
                            // 未过审核的账号
                            AuthenticationResultDialog(
                                context, StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringDecoder.decode("")
                            ) {
                            }.show()
                        }
                    } else {
                        // 实名认证失败
                        AuthenticationResultDialog(
                            context, StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: StringDecoder.decode("")
                        ) {

                        }.show()
                    }
                }
            }.show()
        }
    }

    override fun initViews() {

        addView(binding.root)

        // The image URLs are taken from viewData at this moment, so setDataJson must run before
        // initViews for them to load; a later setDataJson does not reload them.
        Glide.with(context).load(viewData?.pveImgUrl).into(binding.chessPve)

        Glide.with(context).load(viewData?.pvpImgUrl).into(binding.chessPvp)

        // viewData is read again on each click, so data set after initViews still applies here;
        // mode 1 tells the size dialog this is player-versus-computer.
        binding.chessPve.setOnClickListener {
            viewData?.let {
                checkAuthenticationAndRun(context, it) {
                    // 模式 1：人机对战
                    StepFiveChessSizeDialog(context, 1, viewData)
                        .show()
                }
            }
        }

        // Same check as the other image, but it passes mode 2 for a two-player game.
        binding.chessPvp.setOnClickListener {
            viewData?.let {
                checkAuthenticationAndRun(context, it) {
                    // 模式 2：双人对战
                    StepFiveChessSizeDialog(context, 2, viewData)
                        .show()
                }
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Replaces the whole config at once; Gson throws on malformed JSON.
        viewData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    /**
     * This view only takes input through setDataJson; this hook and the ones below do nothing.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onClearView() {
    }

    override fun onRefreshView() {
    }

    override fun onResetData() {
    }
}
