// Stand-in for NCalendar's DateChangeBehavior, written for this app: why the chosen date changed.
package com.necer.enumeration;

public enum DateChangeBehavior { INITIALIZE, CLICK, PAGE, API }
