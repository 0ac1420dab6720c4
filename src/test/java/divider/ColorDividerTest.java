/*
 * Lays out a RecyclerView of three rows, each 40 px high, in an exact 300 by 600 frame so all
 * three are attached, then asks the ColorDivider for each row's offsets. The expected line height
 * is the divider's last argument read as dp and converted with the display density.
 */
package divider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A list with a ColorDivider gets a line of the divider's size under every item but the last.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorDividerTest {

    @Test
    public void everyItemButTheLastIsOffsetByTheLine() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        // Plain full-width views of fixed height: nothing to bind, so only size and position
        // matter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        // The test reads the last argument, 2, as the line height in dp (see the conversion
        // below).
        ColorDivider divider = new ColorDivider(app, adapter, 1, Color.RED, 2);
        list.addItemDecoration(divider);
        list.setAdapter(adapter);
        // 600 px fits 3 × (40 + line), so getChildCount is 3 and every row has a laid-out view.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        assertEquals(3, list.getChildCount());
        // At a density of 1.0 this is 2 px.
        int line = Math.round(2 * app.getResources().getDisplayMetrics().density);
        Rect offsets = new Rect();
        divider.getItemOffsets(offsets, list.getChildAt(0), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, line), offsets);
        // The same Rect is reused, so this also proves the last row's bottom is set back to 0
        // rather than kept from the first row.
        divider.getItemOffsets(offsets, list.getChildAt(2), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, 0), offsets);
        // Row 0 spans 0 to 40 plus its bottom offset, so row 1 starts at 40 + line, e.g. 42 at
        // density 1.0.
        assertEquals(40 + line, list.getChildAt(1).getTop());
    }
}
