/*
 * Shows a confirm/cancel dialog with an avatar, a title and body text, optionally themed by a
 * colour from view data. Every value lives in a field, and each setter stores its value and then
 * calls refresh, which rewrites the whole layout from those fields. Because of this, setters may
 * be called in any order and the last value set wins. The nested Builder collects the same values
 * before construction, and build passes them to the private constructor.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import unnamed.StringDecoder

class KnowledgeParkourDialog private constructor(
    private val context: Context,
    private var avatar: Any? = null,
    private var titleText: String = "",
    private var contentText: String? = StringDecoder.decode(""),
    private var confirmText:String? = StringDecoder.decode(""),
    private var cancelText:String? = StringDecoder.decode(""),
    private var confirmCallback: (()-> Unit)? = null,
    private var cancelCallback:(()-> Unit)? = null,
    private var viewData: BaseJsonViewData? = null
):BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context){


    /**
     * 设置  内容文案
     */
    fun setContentText(contentText: String?){
        this.contentText = contentText
        binding.contentText.text = contentText
        refresh()
    }
    fun setTitleText(titleText: String){
        this.titleText = titleText
        binding.titleText.text = titleText
        refresh()
    }

    /**
     * Stores the data for refresh; passing null stops later refreshes from applying any theme
     * colour, but colours already applied stay on the views.
     */
    fun setViewData(viewData: KnowledgeParkourViewData?){
        this.viewData = viewData
        refresh()
    }

    /**
     * 清数据
     */
    fun clear(){
        this.setContentText(null)
        this.setCancelText(null)
        this.setConfirmText(null)
        this.setCancelCallback(null)
        this.setConfirmCallback(null)
        this.setAvatar(null)
    }

    /**
     * 设置确定按钮点击回调
     */
    fun setConfirmCallback(confirmCallback: (() -> Unit)?){
        this.confirmCallback = confirmCallback
        refresh()
    }

    fun setConfirmText(confirmText:String?){
        this.confirmText = confirmText
        binding.confirmButton.text = confirmText
        refresh()
    }

    /**
     * Only a String avatar reaches the image loader; any other type is passed on as null.
     */
    fun setAvatar(avatar: Any?){
        this.avatar = avatar
        GlideUtils.loadImage(
            context,
            binding.avatar,
            avatar as? String
        )
        refresh()
    }

    /**
     * 设置取消按钮点击回调
     */
    fun setCancelCallback(cancelCallback: (() -> Unit)?){
        this.cancelCallback = cancelCallback
        refresh()
    }

    /**
     * Applies the values given to the constructor to the freshly bound views.
     */
    override fun onInitView() {
        refresh()
    }

    fun setCancelText(cancelText: String?){
        this.cancelText = cancelText
        binding.cancelButton.text = cancelText
        refresh()
    }

    /**
     * Rebuilds every view from the current fields, so a direct binding write in a setter is
     * overwritten with the same value here.
     */
    private fun refresh(){
        GlideUtils.loadImage(
            context,
            binding.avatar,
            avatar as? String
        )
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText
        // The listener is replaced on each refresh, so a click always uses the latest callback.
        // The dialog is dismissed even when the callback is null.
        binding.confirmButton.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.titleText.text = titleText
        binding.contentText.text = contentText

        // Visibility depends only on null, not on empty text; for example, setCancelText(null)
        // hides the cancel button, while setCancelText("") keeps it visible.
        binding.cancelButton.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        binding.confirmButton.visibility = if (confirmText == null) View.GONE else View.VISIBLE
        binding.contentText.visibility = if (contentText != null) View.VISIBLE else View.GONE

        // Without view data the method stops here, and the colour steps below never run.
        val viewData = viewData ?: return
        // Color.parseColor throws IllegalArgumentException when it cannot parse the string, and
        // the exception escapes from refresh and from whichever setter called it.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.cancelContainer.setStrokeColor(themeColor)
        binding.cancelButton.setTextColor(themeColor)
        binding.confirmButton.setBackgroundColor(themeColor)
    }

    override fun createViewBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        // The lazy delegate is read right away, so each call inflates and returns a new binding.
        val binding by lazy {
            EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))
        }
        return binding
    }

    init {
        createViewBinding()
    }

    class Builder(private val context: Context) {

        private var avatar: Any? = null

        private var title: String = ""

        private var contentText: String? = StringDecoder.decode("")

        private var confirmText: String? = StringDecoder.decode("")

        private var cancelText: String? = StringDecoder.decode("")

        private var cancelable = true

        private var viewData:BaseJsonViewData? = null

        private var confirmCallback: (() -> Unit)? = null

        private var cancelCallback: (() -> Unit)? = null

        /**
         * Cancelable is applied after construction because the constructor takes no such
         * parameter.
         */
        fun build(): KnowledgeParkourDialog {
            return KnowledgeParkourDialog(context, avatar, title, contentText, confirmText, cancelText, confirmCallback, cancelCallback,  viewData = viewData)
                .apply {
                    this.setCancelable(cancelable)
                }
        }

        /**
         * @param confirmCallback 确定按钮回调
         */
        fun setConfirmCallback(confirmCallback: () -> Unit) = apply {
            this.confirmCallback = confirmCallback
        }

        fun setViewData(viewData: BaseJsonViewData?) = apply {
            this.viewData = viewData
        }

        /**
         * @param cancelCallback 取消按钮回调
         */
        fun setCancelCallback(cancelCallback: () -> Unit) = apply {
            this.cancelCallback = cancelCallback
        }

        /**
         * @param avatar 头像
         */
        fun setAvatar(avatar: Any) = apply {
            this.avatar = avatar
        }

        /**
         * @param confirmText 确定按钮文案
         */
        fun setConfirmText(confirmText: String?) = apply {
            this.confirmText = confirmText
        }

        /**
         * @param cancelText 取消按钮文案
         */
        fun setCancelText(cancelText: String?) = apply {
            this.cancelText = cancelText
        }

        /**
         * @param cancelable 是否可以用户主动取消
         */
        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * @param contentText 内容文字
         */
        fun setContentText(contentText: String?) = apply {
            this.contentText = contentText
        }


        /**
         * @param title 标题
         */
        fun setTitle(title:String) = apply {
            this.title = title
        }

    }
}
