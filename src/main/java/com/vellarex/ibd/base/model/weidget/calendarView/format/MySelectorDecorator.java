/*
 * A decorator that accepts every day but acts only on selected ones, so it depends on the selected
 * flag render passes. The highlight colour is resolved once in the constructor. Each decorate call
 * builds a new rounded background for the cell.
 */
package com.vellarex.ibd.base.model.weidget.calendarView.format;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.vellarex.ibd.base.model.weidget.calendarView.CalendarDay;
import com.vellarex.ibd.base.model.weidget.calendarView.DayViewDecorator;

/**
 * Marks selected days with a rounded block in the theme's primary colour and white text.
 */
public class MySelectorDecorator implements DayViewDecorator {
    private final int color;

    /**
     * The colour is the activity theme's colorPrimary; without an activity (or theme value) a
     * blue is used.
     */
    public MySelectorDecorator(Activity activity) {
        int resolved = Color.parseColor("#2F80ED");
        if (activity != null) {
            TypedValue value = new TypedValue();
            // Looks the attribute up by name in the app's own package. An app without colorPrimary
            // gets 0 here and keeps the blue.
            int attr = activity.getResources().getIdentifier("colorPrimary", "attr", activity.getPackageName());
            // resolveAttribute follows references here, and only a plain colour value is taken.
            // Anything else keeps the blue.
            if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                resolved = value.data;
            }
        }
        this.color = resolved;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(TextView dayView, CalendarDay day, boolean selected, boolean enabled) {
        if (!selected) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // A radius of 6 dp, for example 18 px at density 3.
        background.setCornerRadius(dayView.getResources().getDisplayMetrics().density * 6);
        dayView.setBackground(background);
        dayView.setTextColor(Color.WHITE);
    }
}
