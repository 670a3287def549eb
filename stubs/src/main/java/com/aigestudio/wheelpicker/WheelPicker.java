package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved WheelPicker library (com.aigestudio.wheelpicker): a scroll wheel of
 * items. Here a TextView showing the selected item; a tap selects the next one (wrapping round).
 */
public class WheelPicker extends TextView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList<>();
    private int currentItemPosition;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!data.isEmpty()) setSelectedItemPosition((currentItemPosition + 1) % data.size());
        });
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(0);
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        currentItemPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        setText(data.isEmpty() ? "" : String.valueOf(data.get(currentItemPosition)));
        if (listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
