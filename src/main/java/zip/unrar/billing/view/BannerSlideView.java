/*
 * A LinearLayout that hosts an auto-scrolling view pager with a tab indicator, filled with one
 * BannerFragment per BannerModel. setSlideData builds the fragments, gives each a
 * BannerClickListener made from this view and its banner, and installs a fresh
 * AutoScrollPagerAdapter. It then starts auto-scrolling with a 4000 interval and cycling on.
 * itemIdBase grows with every data replacement so the new adapter's pages get ids distinct from
 * the previous set's.
 */
package zip.unrar.billing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;

import zip.unrar.billing.model.BannerModel;
import zip.unrar.databinding.ViewBannerSlideBinding;

public class BannerSlideView extends LinearLayout {
    public ViewBannerSlideBinding binding;
    /**
     * Replaced as a whole on each setSlideData; the adapter reads it at call time rather than
     * holding its own copy.
     */
    public ArrayList fragments;
    public List<BannerModel> banners;
    public OnItemClickListener itemClickListener;
    /**
     * Running id offset, increased by the previous fragment count on each reload.
     */
    private long itemIdBase;

    public BannerSlideView(Context context) {
        super(context);
        initView(context);
    }

    public BannerSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerSlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the layout's views are added directly to this LinearLayout.
        binding = ViewBannerSlideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOnItemClick(OnItemClickListener itemClick) {
        itemClickListener = itemClick;
    }

    /**
     * Does nothing at all without a FragmentManager; a null list is treated as empty, which gives
     * a pager with zero pages.
     */
    public void setSlideData(FragmentManager fragmentManager, @Nullable List<BannerModel> listDatas) {
        if (fragmentManager == null) {
            return;
        }

        if (listDatas == null) {
            banners = new ArrayList<>();
        } else {
            banners = listDatas;
        }

        ArrayList<Fragment> tempFragment = new ArrayList<>();
        for (BannerModel banner : banners) {
            BannerFragment fragment = BannerFragment.newInstance(banner.getBannerUrl(), banner.getType(), banner.getStartTime(), banner.getEndTime());
            fragment.setItemClickListener(new BannerClickListener(this, banner));
            tempFragment.add(fragment);
        }
        // Example: a first call with 2 banners keeps the base at 0, giving ids 0 and 1; a second
        // call adds 2, giving ids 2 and 3. FragmentPagerAdapter tags fragments by item id, so new
        // ids stop it from reusing old fragments instead of calling getItem.
        if (fragments != null) {
            itemIdBase += fragments.size();
        }
        fragments = tempFragment;
        // A new adapter each time, capturing the current itemIdBase at construction.
        AutoScrollPagerAdapter adapter = new AutoScrollPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to 3 pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setInterval(4000);
        binding.viewPager.startAutoScroll();
        binding.viewPager.setCycle(true);
    }


    public interface OnItemClickListener {
        void onClickItem(BannerModel banner);
    }

    public class AutoScrollPagerAdapter extends FragmentPagerAdapter {
        /**
         * Copied once, so later growth of itemIdBase does not shift this adapter's ids.
         */
        private final long idBase = itemIdBase;

        public AutoScrollPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed; the others are held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            return idBase + position;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 0 in the same case, so the pager does not normally ask for an item here.
            if (fragments == null) {
                return null;
            }
            return (Fragment) fragments.get(position);
        }
    }

}
