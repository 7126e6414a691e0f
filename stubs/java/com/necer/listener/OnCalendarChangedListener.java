// Stand-in for NCalendar's OnCalendarChangedListener, written for this app: told of the day a person picks.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}
