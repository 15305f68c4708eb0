package com.ixvavia.library.recycler;

import static com.fenlatra.car.AppTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.fenlatra.car.adapter.AuthorizationAdapter;
import com.fenlatra.car.adapter.ScanDeviceAdapter;
import com.ixvavia.base.bean.AuthPerson;
import com.ixvavia.base.bean.MyBlueToothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's adapters on BaseRecyclerAdapter: rows bind through convert and bindItem, clicks report the row. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void rowsBindAndClicksReportTheirPosition() {
        List<MyBlueToothDevice> devices = new ArrayList<>();
        for (String mac : new String[]{"A1:00", "A1:01"}) {
            MyBlueToothDevice device = new MyBlueToothDevice();
            device.setName("Box " + mac);
            device.setMac(mac);
            devices.add(device);
        }
        ScanDeviceAdapter scan = new ScanDeviceAdapter(devices);
        List<Integer> clicked = new ArrayList<>();
        scan.setOnItemClickListener((view, position, viewType) -> clicked.add(position));
        RecyclerView list = show(scan);
        assertEquals("Box A1:01", name(list, 1));

        click(list.getChildAt(1));
        click(list.getChildAt(0));
        assertEquals(Arrays.asList(1, 0), clicked);

        AuthPerson person = new AuthPerson();
        person.setUserName("Li Lei");
        assertEquals("Li Lei", name(show(new AuthorizationAdapter(Arrays.asList(person))), 0));
    }
}
