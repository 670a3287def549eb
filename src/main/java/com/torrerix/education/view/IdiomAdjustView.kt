/*
 * Runs a true-or-false idiom quiz inside a JsonBaseView. The host passes JSON to setDataJson, then
 * initView loads the idiom list, builds the feedback dialog and wires the buttons. showIdiom
 * spreads the current entry's first four name characters over four text views and fills tvExplain
 * from the first element of ListConverter.shuffled(idiomItems). checkAnswer compares that text
 * with the current entry's explain and opens the dialog with the correct or wrong icon. Its
 * confirm callback advances index, wrapping to 0, and its cancel callback redraws the same entry.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog

import unnamed.AssetJsonHelper
import unnamed.ListConverter
import unnamed.StringDecoder

class IdiomAdjustView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson runs; handleCustomContent does nothing while it is null, so
     * setDataJson must be called before initView.
     */
    private var viewData: IdiomAdjustViewData? = null
    /**
     * Assigned only inside handleCustomContent, in the same block that sets the click listeners
     * leading to checkAnswer, so the dialog exists before any answer is checked.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Position of the entry on screen, shared by showIdiom and checkAnswer and kept in 0..size-1
     * by the wrap in the confirm callbacks.
     */
    private var index = 0
    private val binding: EducationViewIdiomAdjustBinding =
        EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty and is replaced by the asset contents in handleCustomContent.
     */
    private var idiomItems = IdiomAdjustData()

    init {
        // The binding is inflated without a parent, so its root is attached to this view here.
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        viewData = gson.fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    override fun initView() {
        handleCustomContent()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewDestroy() {
    }

    override fun onViewResume() {
    }

    override fun onViewPause() {
    }

    private fun handleCustomContent() {
        // The whole setup is skipped when no view data was parsed, leaving the buttons without
        // listeners.
        viewData?.let {
            idiomItems = AssetJsonHelper.loadJsonAsset(
                context,
                StringDecoder.decode(""),
                IdiomAdjustData::class.java
            )
            // The parsed view data goes to the dialog builder, and this single dialog instance is
            // reused for every answer.
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()
            binding.backNav.setOnClickListener {
                onBackClick(it)
            }
            binding.tvError.setOnClickListener {
                onWrongClick(it)
            }
            binding.tvRight.setOnClickListener {
                onRightClick(it)
            }
            showIdiom()
        }
    }

    private fun onBackClick(view: View) {
        getActivity().finish()
    }

    /**
     * Redrawing also takes the explanation again from the shuffled list, so a retry can show the
     * same idiom with a different explanation.
     */
    private fun refreshIdiom() {
        showIdiom()
    }

    private fun showIdiom() {
        binding.first.text = idiomItems[index].name[0].toString()
        binding.second.text = idiomItems[index].name[1].toString()
        binding.third.text = idiomItems[index].name[2].toString()
        binding.fourth.text = idiomItems[index].name[3].toString()
        // The explanation comes from the shuffled list, not from index, so it may belong to
        // another idiom; checkAnswer uses exactly this to decide whether the shown pair is true.
        binding.tvExplain.text = ListConverter.shuffled(idiomItems)[0].explain
    }

    private fun onWrongClick(view: View) {
        checkAnswer(false)
    }

    private fun onRightClick(view: View) {
        checkAnswer(true)
    }

    /**
     * isTrue is the player's claim that the explanation fits. Match plus the right button, or
     * mismatch plus the wrong button, shows ic_correct. The other two cases show ic_wrong with a
     * cancel option.
     */
    private fun checkAnswer(isTrue: Boolean) {
        if (binding.tvExplain.text.toString() == idiomItems[index].explain) {
            if (isTrue) {
                dialog.show()
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    // Wraps after the last entry: with size 3 and index 2, 3 > 2 resets index to
                    // 0; with index 1, 2 > 2 is false and index becomes 2.
                    if (getIndex() + 1 > idiomItems.size - 1) {
                        setIndex(0)
                        refreshIdiom()
                        dialog.dismiss()
                    } else {
                        setIndex(getIndex() + 1)
                        refreshIdiom()
                        dialog.dismiss()
                    }
                }

            } else {
                dialog.show()
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(StringDecoder.decode(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (getIndex() + 1 > idiomItems.size - 1) {
                        setIndex(0)
                        refreshIdiom()
                        dialog.dismiss()
                    } else {
                        setIndex(getIndex() + 1)
                        refreshIdiom()
                        dialog.dismiss()
                    }
                }
                // Cancel leaves index unchanged and redraws the same idiom for another try.
                dialog.setCancelCallback {
                    refreshIdiom()
                    dialog.dismiss()
                }
            }
        } else {
            // The explanation belongs to another idiom here, so pressing the wrong button counts
            // as correct.
            if (!isTrue) {
                dialog.show()
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    if (getIndex() + 1 > idiomItems.size - 1) {
                        setIndex(0)
                        refreshIdiom()
                        dialog.dismiss()
                    } else {
                        setIndex(getIndex() + 1)
                        refreshIdiom()
                        dialog.dismiss()
                    }
                }
            } else {
                dialog.show()
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(StringDecoder.decode(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (getIndex() + 1 > idiomItems.size - 1) {
                        setIndex(0)
                        refreshIdiom()
                        dialog.dismiss()
                    } else {
                        setIndex(getIndex() + 1)
                        refreshIdiom()
                        dialog.dismiss()
                    }
                }
                dialog.setCancelCallback {
                    refreshIdiom()
                    dialog.dismiss()
                }
            }
        }
    }

    private fun getIndex() = index

    private fun setIndex(i: Int) {
        index = i
    }
}
