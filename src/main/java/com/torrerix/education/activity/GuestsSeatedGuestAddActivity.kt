/*
 * Lets the user add a guest to a seated event's people list or edit an existing guest, then saves
 * the whole event list. initData loads the events from GuestsSeatedViewModel and reads the page
 * background, mode and event index from the intent. In edit mode it also reads the person index
 * and fills the form. setListeners wires the back button, gender selection and done; done runs
 * savePeople, which stops unless validateInput passes, writes a People into the in-memory list,
 * saves through the view model and finishes. The gender field is shared state, set by the radio
 * group or by the edit prefill.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringDecoder

class GuestsSeatedGuestAddActivity : BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>() {

    private lateinit var pageData: BaseJsonViewData
    private val viewModel = GuestsSeatedViewModel()

    /**
     * Only the value 1 selects editing; any other value, including the -1 default when the extra
     * is absent, takes the add path in savePeople.
     */
    private var mode= -1 // -1:添加宾客 1：修改
    /**
     * eventIndex and personIndex index straight into eventList and its peopleList without range
     * checks, so the intent must supply positions that exist.
     */
    private var eventIndex=0
    private var personIndex=0

    /**
     * Holds the checked radio button's text; while it is empty, validateInput refuses to save.
     */
    private var gender=""

    private lateinit var eventList : List<Event>



    override fun inflateBinding(): EducationActivityGuestsSeatedAddGuestsBinding {
        return EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The events are loaded before the intent is read because edit mode indexes into this list
        // immediately.
        eventList= viewModel.getSeatedEvents(this)
        pageData= intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(pageData.bgImgUrl, getBinding().root)
        mode= intent.getIntExtra(StringDecoder.decode(""), -1)
        eventIndex= intent.getIntExtra(StringDecoder.decode(""), 0)
        getBinding().extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Refreshes the counter on every change; for example, 15 typed characters show "15"
            // followed by the decoded suffix.
            override fun afterTextChanged(p0: Editable?) {
                val len=getBinding().extra.text.toString().length
                getBinding().extraSize.text=len.toString()+StringDecoder.decode("")
            }


        })

        if(mode==1){ // 编辑模式
            personIndex= intent.getIntExtra(StringDecoder.decode(""), 0)
            val m=eventList[eventIndex].peopleList[personIndex]
            getBinding().nameEdit.setText(m.name)
            getBinding().relation.setText(m.relation)
            getBinding().phoneEdit.setText(m.phNumber)
            getBinding().numberEdit.setText(m.number.toString())
            getBinding().extra.setText(m.extra)
            // A null stored gender becomes empty, so validation still demands a choice before
            // saving.
            gender= m.gender ?: ""
            checkGender(m.gender)
        }
        setListeners()
    }

    private fun setListeners(){
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().radioGroup.setOnCheckedChangeListener { _, i ->
            if(i!=-1){
                gender=findViewById<RadioButton>(i).text.toString()
            }
        }
        getBinding().done.setOnClickListener {
            savePeople()
        }
    }

    private fun savePeople() {
        val name=getBinding().nameEdit.text.toString().trim()
        val relation=getBinding().relation.text.toString().trim()
        val phNumber=getBinding().phoneEdit.text.toString().trim()
        val nums=getBinding().numberEdit.text.toString().trim()
        val extra=getBinding().extra.text.toString().trim()
        if(!validateInput(name,phNumber,gender,nums)){
            return
        }
        // nums has already passed the empty and at-least-1 checks before it is converted here.
        val people= People(name, gender, relation, phNumber = phNumber, number = nums.toInt(), extra = extra)
        // Edit replaces the person at personIndex in place; add appends the guest to the end of
        // the list.
        if(mode==1){
            eventList[eventIndex].peopleList[personIndex] =people
        }else {
            eventList[eventIndex].peopleList.add(people)
        }
            // The whole event list is saved, not just the changed event.
            viewModel.saveSeatedEvents(this,eventList)
            Toast.makeText(this, StringDecoder.decode(if (mode == 1) "" else ""), Toast.LENGTH_SHORT).show()
            finish()
        }

    private fun checkGender(g: String?) {
        // Checks male or female when g equals the matching decoded label; null or any other value
        // clears the group.
        when(g) {
            StringDecoder.decode("")->getBinding().male.isChecked=true
            StringDecoder.decode("")->getBinding().female.isChecked=true
            else -> getBinding().radioGroup.clearCheck()
        }
    }

    /**
     * check savePeople's input: name, phone number and people number not empty, people number not less than 1,
     * gender chosen, extra not longer than 200
     */
    private fun validateInput(name:String, ph:String, g:String, nums:String):Boolean{
        // Checks run in a fixed order and only the first failure shows its toast and returns
        // false.
        if(name.isEmpty()){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }else if(ph.isEmpty()){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }else if(nums.isEmpty()){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }else if(nums.toInt()<1){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }else if(g.isEmpty()){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }else if(getBinding().extra.text.toString().length>200){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
