/*
 * Shows the guest list of one seated event, letting the user toggle a guest's state, delete a
 * guest after a confirm dialog, or open the add screen for a new or tapped guest. The events are
 * reloaded from the view model in onResume and written back in onPause, so each visit sees the
 * stored copy. The event index comes from the launching intent in initData and picks the event for
 * every read and write of events.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringDecoder

class GuestsSeatedGuestActivity : BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {
    private lateinit var guestAdapter: GuestsSeatedGuestAdapter
    /**
     * Stays -1 only until initData runs, which sets it from the intent with a default of 0.
     */
    private var selectedIndex = -1
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Empty until onResume loads the stored events; onPause saves whatever it holds at that
     * moment.
     */
    private var events: List<Event> = arrayListOf()

    override fun initData() {

        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.empty)

        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Must be a valid index into the stored events, or onResume throws when it reads events at
        // this index.
        selectedIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        guestAdapter = GuestsSeatedGuestAdapter()
        binding.recycler.adapter = guestAdapter
        // Runs after guestAdapter is assigned, because initClick registers listeners on it.
        initClick()
        initTheme()
    }

    private fun initTheme() {
        val v = viewData
        // themeColor must be a colour string Color.parseColor accepts, or this throws
        // IllegalArgumentException.
        binding.add.setBackgroundColor(Color.parseColor(v.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        guestAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.container -> {
                    // Sends the same four extras as the item click listener below, so tapping the
                    // container or the row opens the same screen for that position.
                    val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), viewData)
                    intent.putExtra(StringDecoder.decode(""), selectedIndex)
                    intent.putExtra(StringDecoder.decode(""), position)
                    intent.putExtra(StringDecoder.decode(""), 1)
                    startActivity(intent)
                }

                R.id.box -> {
                    // Flips the flag only in memory; it is stored when onPause saves events.
                    events[selectedIndex].peopleList[position].state = !events[selectedIndex].peopleList[position].state
                    guestAdapter.setList(events[selectedIndex].peopleList)
                }

                R.id.cancle -> {
                    YesOrNoDialog(this, viewData, StringDecoder.decode("")) {
                        // Runs only when the dialog confirms; removal shifts later guests up, so
                        // the whole list is handed to the adapter again.
                        events[selectedIndex].peopleList.removeAt(position)
                        if (events[selectedIndex].peopleList.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                        } else {
                            binding.empty.visibility = View.INVISIBLE
                        }
                        guestAdapter.setList(events[selectedIndex].peopleList)
                        // findViewById returns the first view with this id in the activity's view
                        // tree.
                        findViewById<SlideLayout>(R.id.slideLayout).setOpen(false, false)
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }.show()
                }
            }
        }
        guestAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), selectedIndex)
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
        }
        binding.add.setOnClickListener {
            // Sends no position or mode value, unlike the two row paths.
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), selectedIndex)
            startActivity(intent)
        }
    }

    override fun getViewBinding(): EducationActivityGuestsSeatedGuestBinding {
        return EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever another activity, such as the add screen, comes to the front, so in-memory
        // edits are stored before onResume reloads.
        viewModel.saveSeatedEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        // Replaces the list on each return, so edits from other screens show; INVISIBLE keeps the
        // empty view's layout space.
        events = viewModel.getSeatedEvents(this)
        if (events[selectedIndex].peopleList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.INVISIBLE
        }
        guestAdapter.setList(events[selectedIndex].peopleList)
    }

    /**
     * Assigned in initData from the intent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
}
