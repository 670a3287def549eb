package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The "I have read and agree" box of the login dialogs, with links to the privacy policy and the user agreement. */
public class PrivacyCheckBox extends LinearLayout {

    private final CheckBox checkBox;
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context) {
        this(context, null);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkBox = new CheckBox(context);
        checkBox.setId(R.id.cb_privacy);
        checkBox.setText(R.string.module_anti_addiction_privacy_agree);
        addView(checkBox);
        addView(link(context, R.id.tv_privacy_policy, R.string.module_anti_addiction_privacy_policy, true));
        addView(link(context, R.id.tv_user_protocol, R.string.module_anti_addiction_user_protocol, false));
    }

    private TextView link(Context context, int id, int text, final boolean policy) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(0xFF1E6FD9);
        view.setOnClickListener(v -> {
            if (itemClickListener == null) return;
            if (policy) {
                itemClickListener.onPrivacyPolicyClicked();
            } else {
                itemClickListener.onUserProtocolClicked();
            }
        });
        return view;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
