/*
 * Supplies no widget views: the factory method returns null for every intent.
 */
package com.brisatec.timetable;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class GridWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return null;
    }
}
