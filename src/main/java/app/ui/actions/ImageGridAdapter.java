/*
 * Array adapter that shows each ImageItem as a square thumbnail with its title, loading the
 * picture from its file path through the shared Universal Image Loader instance. The constructor
 * builds the display options once, and getView then inflates, sizes and fills a fresh view for
 * each position. The ImageLoader singleton must already be initialized, as
 * PhotoCollageApp.onCreate does, before displayImage runs.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatec.photo.sketch.pencilsketch.coolsketchart.Polaitosdosie1;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;

import java.util.ArrayList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends ArrayAdapter<ImageItem> {
    public ImageLoader imageLoader;
    public Context context;
    /**
     * The constructor replaces this with its data list, the same list handed to the superclass, so
     * getCount and the base adapter count the same items.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.items = data;
        imageLoader = ImageLoader.getInstance();
        // The empty drawable shows while loading; the gallery icon shows when loading fails or the
        // URI is empty.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.ic_empty);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptions = builder.build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused, which is what the
        // lint suppression above permits.
        View itemView = LayoutInflater.from(context).inflate(R.layout.asnoxmama1, parent, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgviewsd);
        TextView textView = (TextView) itemView.findViewById(R.id.itemnine);

        // The side is screenWidth divided by 2.5, truncated to an int: a width of 1080 gives a
        // 432-pixel square.
        imageView.getLayoutParams().width = (int) (Polaitosdosie1.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (Polaitosdosie1.screenWidth / 2.5);

        ImageItem image = items.get(position);

        textView.setText(image.title);

        String path = image.path;

        imageLoader.displayImage("file://" + path, imageView, displayOptions);
        return itemView;
    }
}
