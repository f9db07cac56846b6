// Maps this app's data-binding layouts (by layout id and root tag) to their binding classes.
package com.calroria.forest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calroria.forest.databinding.ActivityBackgroundBindingImpl;
import com.calroria.forest.databinding.ActivityLauncherBindingImpl;
import com.calroria.forest.databinding.ActivityMainBindingImpl;
import com.calroria.forest.databinding.ActivityPhotoFrameBindingImpl;
import com.calroria.forest.databinding.FraMainMyBindingImpl;
import com.calroria.forest.databinding.FraMainOneBindingImpl;
import com.calroria.forest.databinding.FraMainThreeBindingImpl;
import com.calroria.forest.databinding.FraMainTwoBindingImpl;

import java.util.HashMap;
import java.util.Map;

import ning.zuo.binhaipai.R;

/**
 * Serves only this app's eight layouts. getDataBinder returns null for any other layout id, so the
 * merged mapper can move on to other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the root tags these layouts carry after inflation, and values are their layout ids.
     * The static block fills it once, and after that it is only read.
     */
    private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    static {
        LAYOUT_BY_TAG.put("layout/activity_background_0", R.layout.activity_background);
        LAYOUT_BY_TAG.put("layout/activity_launcher_0", R.layout.activity_launcher);
        LAYOUT_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_BY_TAG.put("layout/activity_photo_frame_0", R.layout.activity_photo_frame);
        LAYOUT_BY_TAG.put("layout/fra_main_my_0", R.layout.fra_main_my);
        LAYOUT_BY_TAG.put("layout/fra_main_one_0", R.layout.fra_main_one);
        LAYOUT_BY_TAG.put("layout/fra_main_three_0", R.layout.fra_main_three);
        LAYOUT_BY_TAG.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans the eight values. A miss means the layout is not this mapper's,
        // which is not an error.
        if (!LAYOUT_BY_TAG.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        // Every layout in the map expects its root tag, so a missing tag fails loudly instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must map back to the very layout asked for. For example, layoutId
        // R.layout.activity_main with tag layout/fra_main_my_0 gives R.layout.fra_main_my, which
        // differs, so the call throws. An unknown tag gives null and throws too.
        Integer tagged = LAYOUT_BY_TAG.get(tag);
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for "
                    + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // Reached only once the id and tag agree, so each case builds the Impl for exactly that
        // layout.
        switch (layoutId) {
            case R.layout.activity_background:
                return new ActivityBackgroundBindingImpl(component, view);
            case R.layout.activity_launcher:
                return new ActivityLauncherBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_photo_frame:
                return new ActivityPhotoFrameBindingImpl(component, view);
            case R.layout.fra_main_my:
                return new FraMainMyBindingImpl(component, view);
            case R.layout.fra_main_one:
                return new FraMainOneBindingImpl(component, view);
            case R.layout.fra_main_three:
                return new FraMainThreeBindingImpl(component, view);
            case R.layout.fra_main_two:
                return new FraMainTwoBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * No layout here is bound from several roots, so every call returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0. For example, layout/activity_main_0 yields
        // R.layout.activity_main.
        Integer id = tag == null ? null : LAYOUT_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Maps the binding ids used here back to names. 0 is _all, and 5 is the id that
        // setVariable and notifyPropertyChanged use for the listener. Any other id gives null.
        switch (localId) {
            case 0:
                return "_all";
            case 5:
                return "onClickListener";
            default:
                return null;
        }
    }
}
