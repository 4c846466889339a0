package com.priderel.ludobank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.priderel.ludobank.R;
import com.priderel.ludobank.model.BannerModel;

import java.util.List;

/** Home's banner slider: one page per banner, its image loaded from the banner's URL. */
public class BannerAdapter extends PagerAdapter {

    private final FragmentActivity activity;
    private final List<BannerModel> bannerList;

    public BannerAdapter(FragmentActivity activity, List<BannerModel> bannerList) {
        this.activity = activity;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = (ImageView) LayoutInflater.from(activity).inflate(R.layout.list_item_image_slider, container, false);
        Glide.with(activity)
                .load(bannerList.get(position).getImage())
                .placeholder(R.drawable.placeholder_post)
                .error(R.drawable.placeholder_post)
                .into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
