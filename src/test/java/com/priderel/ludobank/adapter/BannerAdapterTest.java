/*
 * Fetches the banner list through the app's Retrofit client and checks it against the store's
 * banner rows. It then puts the list in a ViewPager through BannerAdapter and checks that two
 * pages are made. Last, it checks that the first page's image view ends up holding the served
 * image as a bitmap. Native graphics mode gives real pixels, so the first pixel's colour tells
 * which image was drawn.
 */
package com.priderel.ludobank.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.model.BannerModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Home's slider: the banners getBanner serves, one image page each, showing the served image. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerAdapterTest extends BackendTest {

    @Test
    public void showsOneImagePagePerServedBanner() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // execute runs the call synchronously on the test thread, so the list is ready on the next
        // line.
        List<BannerModel> banners = new RetrofitInstance(activity).getRetrofit().create(ApiCalling.class)
                .getBanner("YOUR_API_KEY").execute().body();
        assertEquals(server.store().table("banners").get(0).get("image"), banners.get(0).getImage());

        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new BannerAdapter(activity, banners));
        // Measuring with unspecified specs and then laying out at a fixed size makes the pager
        // create its first page child.
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 400);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView first = (ImageView) pager.getChildAt(0);
        // The image loads asynchronously, so the test waits until the drawable becomes a bitmap.
        waitUntil(() -> first.getDrawable() instanceof BitmapDrawable); // the seed's eid-cup banner, drawn #2E7D32
        assertEquals(0xFF2E7D32, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
