// Stand-in for NCalendar's BaseCalendar, written for this app: a FrameLayout holding Android's CalendarView.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends FrameLayout implements CalendarView.OnDateChangeListener {
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        CalendarView calendarView = new CalendarView(context);
        calendarView.setOnDateChangeListener(this);
        addView(calendarView);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    // CalendarView 的月份从 0 开始，这里转成 1-12
    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            // Each change is reported as CLICK here; NCalendar also reports page turns and API
            // changes with their own behavior values.
            listener.onCalendarChange(this, year, month + 1, new LocalDate(year, month + 1, dayOfMonth),
                    DateChangeBehavior.CLICK);
        }
    }
}
