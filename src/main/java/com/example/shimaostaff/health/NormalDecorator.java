/*
 * Marks chosen days on a MaterialCalendarView. The calendar asks shouldDecorate about each day it
 * shows, and it calls decorate only for the days found in the set given to setDates.
 */
package com.example.shimaostaff.health;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a NormalSpan dot under each reported day.
 */
public class NormalDecorator implements DayViewDecorator {

    private HashSet<CalendarDay> dates = new HashSet<>();

    public void setDates(Collection<CalendarDay> dates) {
        // The days are copied into a new set, so later changes to the caller's collection don't
        // change which days match. Duplicate days collapse into one entry, and a null collection
        // throws.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matching uses CalendarDay's equals and hashCode, so any CalendarDay for the same date
        // matches, not only the instance that was stored.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new NormalSpan());
    }
}
