/*
 * Shows a list of events in a RecyclerView with an image that stands in when the list is empty.
 * The first load fills the list with five default events and sets a stored flag; later loads take
 * the list from GuestsSeatedViewModel, which also saves it in saveEvents. Tapping a row opens
 * GuestsSeatedActivity, the edit control and the add button open GuestsSeatedAddEventActivity, and
 * delete goes through a confirmation dialog. initLayout must run before loadEvents, because it
 * creates the adapter, and setDataJson must run before any click, because every launch passes
 * data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.DateUtils
import unnamed.MmkvCache
import unnamed.StringDecoder

class GuestsSeatedView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The binding is inflated with no parent and only joins this view when initLayout calls
     * addView.
     */
    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context))
    private val viewModel = GuestsSeatedViewModel()

    /**
     * This one list is shared by the adapter, the delete handler and saveEvents, and loadEvents
     * may replace it with a new list.
     */
    private var events: MutableList<Event> = mutableListOf()
    /**
     * Assigned only in initView, so calling loadEvents earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventAdapter: GuestsSeatedEventAdapter
    /**
     * Set only by setDataJson, so a click handled before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: BaseJsonViewData

    override fun initLayout() {
        addView(binding.root)
        initView()
    }

    override fun onRecycle() {

    }

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException if dataJson is malformed, and in that case data stays
        // unset.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun loadEvents() {
        // The flag defaults to false when nothing is stored, so the very first call takes the
        // seeding branch.
        val isFirst =
            MmkvCache.getInstance(context)
                .getBoolean(StringDecoder.decode(""), false)

        // Seed default events until the stored flag has been set
        if (!isFirst) {
            // Each of the five seeded events is dated with today's digits, starts with a thumbUp
            // count of 200 and has empty image and notice lists.
            events.add(
                Event(
                    uri = StringDecoder.decode(""),
                    name = StringDecoder.decode(""),
                    day = DateUtils.getTodayDigits(),
                    img = StringDecoder.decode(""),
                    thumbUp = 200,
                    text = StringDecoder.decode(""),
                    imgs = mutableListOf(),
                    notices = mutableListOf()
                )
            )
            events.add(
                Event(
                    uri = StringDecoder.decode(""),
                    name = StringDecoder.decode(""),
                    day = DateUtils.getTodayDigits(),
                    img = StringDecoder.decode(""),
                    thumbUp = 200,
                    text = StringDecoder.decode(""),
                    imgs = mutableListOf(),
                    notices = mutableListOf()
                )
            )
            events.add(
                Event(
                    uri = StringDecoder.decode(""),
                    name = StringDecoder.decode(""),
                    day = DateUtils.getTodayDigits(),
                    img = StringDecoder.decode(""),
                    thumbUp = 200,
                    text = StringDecoder.decode(""),
                    imgs = mutableListOf(),
                    notices = mutableListOf()
                )
            )
            events.add(
                Event(
                    uri = StringDecoder.decode(""),
                    name = StringDecoder.decode(""),
                    day = DateUtils.getTodayDigits(),
                    img = StringDecoder.decode(""),
                    thumbUp = 200,
                    text = StringDecoder.decode(""),
                    imgs = mutableListOf(),
                    notices = mutableListOf()
                )
            )
            events.add(
                Event(
                    uri = StringDecoder.decode(""),
                    name = StringDecoder.decode(""),
                    day = DateUtils.getTodayDigits(),
                    img = StringDecoder.decode(""),
                    thumbUp = 200,
                    text = StringDecoder.decode(""),
                    imgs = mutableListOf(),
                    notices = mutableListOf()
                )
            )
            // Sets the flag once seeding is done so every later call loads from the view model
            // instead. The seeded events are written to storage only when saveEvents runs.
            MmkvCache.getInstance(context).putBoolean(StringDecoder.decode(""), true)
        } else {
            // Replaces the list reference, so the delete handler and saveEvents then work on the
            // list returned by the view model.
            events = viewModel.getSeatedEvents(context)
            if(events.isEmpty()) {
                // INVISIBLE hides the image but keeps its space in the layout.
                binding.emp.visibility = View.VISIBLE
            } else {
                binding.emp.visibility = View.INVISIBLE
            }
        }
        // Both branches hand the current list to the adapter.
        eventAdapter.setList(events)
    }

    override fun initView() {
        Glide.with(context).load(StringDecoder.decode("")).into(binding.emp)
        eventAdapter = GuestsSeatedEventAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = eventAdapter
        // Only these child ids trigger the child click listener below. Taps elsewhere on a row go
        // to the item click listener.
        eventAdapter.addChildClickViewIds(R.id.delete, R.id.edit, R.id.container)
        eventAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.edit -> {
                    val intent = Intent(context, GuestsSeatedAddEventActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), data)
                    intent.putExtra(StringDecoder.decode(""), position)
                    // Passes 1 here, while the add button passes 2, along with data and the row
                    // position.
                    intent.putExtra(StringDecoder.decode(""), 1)
                    context.startActivity(intent)
                }

                R.id.delete -> {
                    // The removal runs only in the dialog's confirm callback and uses the position
                    // captured when the delete control was clicked.
                    val dialog = YesOrNoDialog(context, data, StringDecoder.decode("")) {
                        // The removal happens in memory only and is stored the next time
                        // saveEvents runs.
                        events.removeAt(position)
                        if (events.isEmpty()) {
                            binding.emp.visibility = View.VISIBLE
                        } else {
                            binding.emp.visibility = View.INVISIBLE
                        }
                        eventAdapter.setList(events)
                        // findViewById returns the first SlideLayout with this id under this view.
                        // It is closed without animation.
                        findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                        android.widget.Toast.makeText(
                            context,
                            StringDecoder.decode(""),
                            android.widget.Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    dialog.show()

                }

                // The container child and a tap on the whole row (below) both open
                // GuestsSeatedActivity with the same extras.
                R.id.container -> {
                    val intent = Intent(context, GuestsSeatedActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), data)
                    intent.putExtra(StringDecoder.decode(""), position)
                    context.startActivity(intent)
                }
            }
        }
        eventAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, GuestsSeatedActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
        // Adding sends mode 2 and data but no position.
        binding.add.setOnClickListener {
            val intent = Intent(context, GuestsSeatedAddEventActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), data)
            context.startActivity(intent)
        }
    }

    override fun saveEvents() {
        // Stores the current in-memory list, including any seeded events and any deletions.
        viewModel.saveSeatedEvents(context, events)
    }
}
