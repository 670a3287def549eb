package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class ImageViewDisplayer implements BitmapPresenter {

    @Override
    public void display(Bitmap bitmap, ImageTarget imageAware, LoadedFrom loadedFrom) {
        // Sets the bitmap unchanged; loadedFrom does not affect what is shown.
        imageAware.setImageBitmap(bitmap);
    }
}
