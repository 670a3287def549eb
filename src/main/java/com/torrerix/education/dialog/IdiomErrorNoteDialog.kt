/*
 * Shows the outcome of answering an error-note idiom, and isCorrect chooses what the confirm
 * button does. When the answer is correct, confirming deletes the stored rows for data from the
 * SQLite database, posts a refresh event on the default EventBus, closes the database, dismisses
 * and calls onFinish. When it is wrong, confirming calls onRetry. The cancel button finishes in
 * both cases.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import org.greenrobot.eventbus.EventBus
import unnamed.StringDecoder

class IdiomErrorNoteDialog(
    val dialogContext:Context,
    val isCorrect:Boolean,
    val data:String,
    val listener: OnNoteActionListener,
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(
            LayoutInflater.from(
                dialogContext
            )
        )

    }

    override fun onBindView() {
        binding.cancelButton.text = StringDecoder.decode("")
        binding.cancelButton.setOnClickListener { onFinishClick() }
        if (isCorrect) {
            binding.titleText.text = StringDecoder.decode("")
            binding.contentText.text = StringDecoder.decode("")

            // Glide loads the decoded image into the avatar view, scoped to the dialog's context.
            Glide.with(context).load(StringDecoder.decode("")).into(
                binding.avatar
            )

            binding.confirmButton.text=StringDecoder.decode("")
            // Removes this idiom from the stored error notes and notifies listeners to refresh.
            binding.confirmButton.setOnClickListener {
                SkillIdiomDataBase(context).writableDatabase.apply {
                    // data is passed as the only bound argument of the decoded where clause, so it
                    // is not spliced into the SQL text.
                    delete(StringDecoder.decode(""), StringDecoder.decode(""), arrayOf(data))
                    // The event is posted only after delete returns, so a subscriber that reloads
                    // on it no longer finds the row.
                    EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                    this.close()
                    dismiss()
                    listener.onFinish()
                }

            }
        } else {
            binding.titleText.text = StringDecoder.decode("")
            binding.contentText.text = StringDecoder.decode("")

            Glide.with(context).load(StringDecoder.decode("")).into(
                binding.avatar
            )
            binding.confirmButton.text = StringDecoder.decode("")
            binding.confirmButton.setOnClickListener { onRetryClick() }
        }
    }

    /**
     * onRetry runs before dismiss here, while the delete path dismisses before calling onFinish.
     */
    private fun onRetryClick() {
        listener.onRetry()
        dismiss()
    }

    private fun onFinishClick() {
        listener.onFinish()
        dismiss()
    }


    interface OnNoteActionListener {
        fun onRetry()
        fun onFinish()
    }
}
