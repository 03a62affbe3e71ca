/*
 * Checks that a day a year back, given in seconds to formatRelativeDay, shows as its short
 * date-time.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** Display forms of dates. */
public class DateUtilsTest {
    @Test
    public void aDayOfAnEarlierYearIsShownWithItsDate() {
        Calendar then = Calendar.getInstance();
        then.add(Calendar.YEAR, -1);
        // Truncating to whole seconds makes millis / 1000 name exactly the same instant.
        long millis = then.getTimeInMillis() / 1000 * 1000;
        assertEquals(DateUtils.formatShortDateTime(millis), DateUtils.formatRelativeDay(millis / 1000));
    }
}
