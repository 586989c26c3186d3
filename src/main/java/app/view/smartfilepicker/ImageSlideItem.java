/*
 * A RelativeLayout that inflates its bound layout into itself and shows a preview of one file in
 * its image view. The one-argument setPathFile hides the view for an empty or missing path;
 * otherwise it loads images and videos through Glide, APKs through their own icon, and every other
 * type through a type icon. The typed overload shows the type icon when the file is absent and
 * otherwise passes the path on to the one-argument form.
 */
package app.view.smartfilepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;

import com.bumptech.glide.Glide;

import java.io.File;

import zip.unrar.R;
import zip.unrar.databinding.ViewImageSlideItemBinding;

public class ImageSlideItem extends RelativeLayout {
    public Context context;
    public ViewImageSlideItemBinding slideItemBinding;

    public ImageSlideItem(Context context) {
        super(context);
        initViews(context);
    }

    public ImageSlideItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ImageSlideItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ImageSlideItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);

    }

    /**
     * Every constructor calls this; the context is kept for the Glide calls in setPathFile, and
     * passing true attaches the inflated layout to this view.
     */
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        slideItemBinding = ViewImageSlideItemBinding.inflate(inflater, this, true);
    }

    public void setPathFile(String path) {
        File file = new File(path);
        // An empty path or a path with nothing on disk hides the whole item instead of showing an
        // icon.
        if (TextUtils.isEmpty(path) || !file.exists()) {
            this.setVisibility(GONE);
            return;
        }
        // directories use type 30; otherwise the type comes from the file extension
        int type = file.isDirectory() ? 30
                : FileBrowserPresenter.getBrowserType(file.getName(), AppUtil.getMapFormat());
        // The icon is worked out for every type but only the last branch uses it.
        int icon = AppUtil.getMineTypeIcon(type);
        // 1 = image, 2 = video, 4 = apk
        if (type == 1 || type == 2) {
            // Glide decodes the file itself; if that fails it falls back to the generic image or
            // video icon, chosen by type.
            Glide.with(context).load(path).fitCenter()
                    .error(type == 1 ? R.drawable.ic_file_image : R.drawable.ic_file_video)
                    .into(slideItemBinding.imageView);
        } else if (type == 4) {
            // The APK's own icon when it can be read, otherwise the bundled APK icon.
            Drawable drawable = AppUtil.getApkIcon(context, path);
            Glide.with(context).load(drawable != null ? drawable
                            : ContextCompat.getDrawable(context, R.drawable.ic_file_apk))
                    .fitCenter()
                    .into(slideItemBinding.imageView);
        } else {
            Glide.with(context).load(icon).fitCenter().into(slideItemBinding.imageView);
        }
    }

    /**
     * Unlike the one-argument form, a missing file leaves the item as it is and shows the icon for
     * the given type. When the file exists, the type argument is dropped and worked out again from
     * the file.
     */
    public void setPathFile(String path, int type) {
        if (TextUtils.isEmpty(path)) {
            this.setVisibility(GONE);
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            int mineTypeIcon = AppUtil.getMineTypeIcon(type);
            slideItemBinding.imageView.setImageResource(mineTypeIcon);
            return;
        }
        setPathFile(path);
    }

}
