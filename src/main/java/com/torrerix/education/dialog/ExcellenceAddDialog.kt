/*
 * Shows a dialog that collects a text entry and one of four categories, then hands them to the
 * caller as an ExcellencePlanData. init wires the click handlers first, then styles the views with
 * the supplied color and loads two images with Glide. The selectType button hides the keyboard and
 * opens the spinner layout. Tapping tv1 to tv4 highlights that tab, relabels selectType, closes
 * the spinner and stores an index from 0 to 3 in selectedCategory. The confirm button reads that
 * index and, once both inputs are valid, builds the data, invokes the callback and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding

import unnamed.StringDecoder

/**
 * color is passed straight to Color.parseColor in initViews, so it must be a string that method
 * accepts, such as "#RRGGBB", or it throws IllegalArgumentException; certain is invoked only from
 * the confirm handler.
 */
class ExcellenceAddDialog(context: Context,
                          private val color: String,
                          private val certain: (ExcellencePlanData) -> Unit) :
    BaseDialog<EducationDialogExcellenceAddBinding>(context) {

    private var selectedCategory = -1   // -1 表示未选

    /**
     * Every tab returns to the same decoded color before one is highlighted, so at most one tab
     * looks selected at a time.
     */
    private fun resetTabColors() {
        this.getBinding().tv1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        this.getBinding().tv2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        this.getBinding().tv3.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        this.getBinding().tv4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    }

    /**
     * Handlers are bound before the views are styled; neither step depends on the other's result.
     */
    override fun init() {
        bindClickListeners()
        initViews()
    }

    /**
     * Focus is cleared from workEt before the window token is used; flag 0 passes no extra hide
     * options.
     */
    private fun hideKeyboard() {
        val imm = context.getSystemService(
            StringDecoder.decode("")
        ) as InputMethodManager
        this.getBinding().workEt.clearFocus()
        imm.hideSoftInputFromWindow(
            this.getBinding().workEt.windowToken,
            0
        )
    }

    private fun bindClickListeners() {
        this.getBinding().close.setOnClickListener { dismiss() }
        this.getBinding().cancel.setOnClickListener { dismiss() }

        this.getBinding().selectType.setOnClickListener {
            hideKeyboard()
            this.getBinding().spinnerLayout.visibility = View.VISIBLE
        }

        this.getBinding().certain.setOnClickListener {
            // Because the text is trimmed, an entry of only spaces counts as empty.
            val content = this.getBinding().workEt.text.toString().trim()
            // The text check comes first, so with neither input given only the first toast is
            // shown.
            when {
                content.isBlank() -> {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
                selectedCategory == -1 -> {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    // The entry and category index are stored with the current time in
                    // milliseconds; the two other long fields are fixed at 0L.
                    val data = ExcellencePlanData(content, selectedCategory, 0L,System.currentTimeMillis(), 0L)
                    certain(data)
                    dismiss()
                }
            }
        }

        this.getBinding().tv1.setOnClickListener {
            hideKeyboard()
            resetTabColors()
            this.getBinding().tv1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            this.getBinding().selectType.text = StringDecoder.decode("")
            this.getBinding().spinnerLayout.visibility = View.GONE
            // The last tab tapped wins; tapping tv3 after tv1 leaves selectedCategory at 2 and
            // only tv3 highlighted.
            selectedCategory = 0
        }

        this.getBinding().tv2.setOnClickListener {
            hideKeyboard()
            resetTabColors()
            this.getBinding().tv2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            this.getBinding().selectType.text = StringDecoder.decode("")
            this.getBinding().spinnerLayout.visibility = View.GONE
            selectedCategory = 1
        }

        this.getBinding().tv3.setOnClickListener {
            hideKeyboard()
            resetTabColors()
            this.getBinding().tv3.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            this.getBinding().selectType.text = StringDecoder.decode("")
            this.getBinding().spinnerLayout.visibility = View.GONE
            selectedCategory = 2
        }

        this.getBinding().tv4.setOnClickListener {
            hideKeyboard()
            resetTabColors()
            this.getBinding().tv4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            this.getBinding().selectType.text = StringDecoder.decode("")
            this.getBinding().spinnerLayout.visibility = View.GONE
            selectedCategory = 3
        }
    }

    override fun initViews() {
        // The one caller-supplied color tints the confirm and cancel backgrounds, the cancel text
        // and the spinner panel.
        this.getBinding().certain.setBackgroundColor(Color.parseColor(color))
        this.getBinding().cancelBg.setBackgroundColor(Color.parseColor(color))
        this.getBinding().cancel.setTextColor(Color.parseColor(color))
        this.getBinding().spinnerLayout.setBackgroundColor(Color.parseColor(color))

        // Using the application context ties these Glide loads to the application lifecycle rather
        // than to the dialog's context.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(this.getBinding().close)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(this.getBinding().arrow)
    }

    /**
     * The layout is inflated without a parent view.
     */
    override fun inflateBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }
}
