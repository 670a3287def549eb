/*
 * Takes a BaseJsonViewData and a position from its launch intent, shows the data's background
 * image, and offers two buttons. One opens the guest list screen and the other the table screen.
 * Each receives the same data object and position, so both continue from the same entry.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding
import unnamed.StringDecoder

class GuestsSeatedActivity : BaseActivity<EducationActivityGuestsSeatedBinding>() {
    private lateinit var guestData: BaseJsonViewData
    override fun initView() {
        getBinding().back.setOnClickListener{
            finish()
        }
        // The extra must be present and hold a BaseJsonViewData, or the cast throws. It is kept in
        // a field because both click handlers forward it.
        guestData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Defaults to 0 when the intent carries no position.
        val pos = intent.getIntExtra(StringDecoder.decode(""), 0)
        GlideUtils.loadImage(guestData.bgImgUrl, getBinding().root)
        getBinding().guest.setOnClickListener{
            // 跳转到GuestsSeatedGuestActivity
            onGuestListClick(pos, it)
        }

        getBinding().seats.setOnClickListener{
            // 跳转到GuestsSeatedTableActivity
            onTableClick(pos, it)
        }
    }

    private fun onGuestListClick(
        position: Int,
        view:View,
    ) {
        val intent = Intent(this, GuestsSeatedGuestActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), guestData)
        intent.putExtra(StringDecoder.decode(""), position)
        startActivity(intent)
    }


    private fun onTableClick(position: Int,view:View) {
        val intent = Intent(this, GuestsSeatedTableActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), guestData)
        intent.putExtra(StringDecoder.decode(""), position)
        startActivity(intent)
    }

    override fun createBinding(): EducationActivityGuestsSeatedBinding {
        return EducationActivityGuestsSeatedBinding.inflate(layoutInflater)
    }

}
