package com.priberix.media.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picker's hand-written R keeps its ids: the built resources answer to them. */
@RunWith(RobolectricTestRunner.class)
public class PickerResourcesTest {

    @Test
    public void pinnedIdsResolveToTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("layout/activity_ga_audio", app.getResources().getResourceName(R.layout.activity_ga_audio).split(":")[1]);
        assertEquals("Confirm", app.getString(R.string.btn_confirm));
        View view = LayoutInflater.from(app).inflate(R.layout.activity_ga_audio, null);
        assertNotNull(view.findViewById(R.id.toolbarCenterTitle));
    }
}
