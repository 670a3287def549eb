/*
 * Shows a guide screen with a back control, a title and a vertical list of rows, and picks the
 * title and rows from the chessType in a JSON payload. setDataJson must run before setupViews,
 * because setupViews reads viewData to choose the content and passes it to the adapter. When the
 * adapter invokes its callback with a chessType, the view opens StepFiveGuideActivity with that
 * type and the whole parsed viewData.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding

import unnamed.StringDecoder

class StepFiveGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * The layout is inflated without a parent, so its root layout params are not applied against
     * this view; init attaches the root as the only child.
     */
    private val binding = ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Rows handed to the adapter; only setupViews fills this list, and it stays empty when
     * chessType is null or outside 1 to 4.
     */
    private val adapterDataList = ArrayList<StepFiveGuideAdapterData>()
    /**
     * Stays null until setDataJson runs, and everything in setupViews that depends on it treats
     * null as no match.
     */
    private var viewData: StepFiveGuideViewData? = null

    override fun init() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps JSON fields onto StepFiveGuideViewData by name; malformed JSON throws out of
        // this call and leaves the previous viewData in place.
        viewData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    override fun setupViews() {
        // Glide loads the image for the back control from a decoded source asynchronously, tied to
        // this view's context.
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.back)
        // The back action finishes the host activity, which closes the whole screen and not just
        // this view.
        binding.back.setOnClickListener {
            activity.finish()
        }

        // The chessType selects the title and the row set: type 1 yields five rows, and types 2, 3
        // and 4 yield four each. A null viewData, a null chessType or any other value matches no
        // branch, so the title is not set and the list stays empty.
        when (viewData?.chessType) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
                // Each row is a pair of decoded strings, and rows are appended in order, so the
                // order of these calls is their order in adapterDataList.
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            2 -> {
                binding.title.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            3 -> {
                binding.title.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            4 -> {
                binding.title.text = StringDecoder.decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )

            }
        }

        // LinearLayoutManager defaults to a vertical orientation, which stacks the rows top to
        // bottom.
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
        // The adapter receives the same list and the nullable viewData, and its callback is the
        // only path from this view to the detail activity.
        val adapter = StepFiveGuideAdapter(adapterDataList, viewData) { chessType ->
            activity.startActivity(Intent(context, StepFiveGuideActivity::class.java).apply {
                // The chessType extra comes from the callback argument, not from viewData, so it
                // can differ from the type this view was built with.
                putExtra(StringDecoder.decode(""), chessType)
                // putExtra accepts viewData only as a Serializable or Parcelable, so
                // StepFiveGuideViewData must be one of these for this call to compile; a null
                // viewData is stored as a null extra.
                putExtra(StringDecoder.decode(""), viewData)
            })
        }
        binding.recycler.adapter = adapter
    }

    /**
     * List JSON and view JSON are ignored; only setDataJson affects this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Clearing and release do nothing, so adapterDataList and viewData keep their contents for the
     * life of the view.
     */
    override fun clearData() {

    }

    override fun clearDataList() {

    }

    override fun release() {

    }
}
