/*
 * Switches Pcescrapbokcollagenams to font picking. It gives styleImg the backpintpaint background,
 * closes the keyboard for textEditor, shows fontGrid while hiding the other three grids, hides
 * bottomBar and boldBar, and then binds a new font adapter. The adapter reads the activity's
 * fontPaths, which must be populated before the click.
 */
package app.gallery.ui;

import android.view.View;

import app.ui.actions.sticker.PhotoEditorTabAdapter;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.R;
import com.galtatec.photo.sketch.pencilsketch.coolsketchart.classnew.Pcescrapbokcollagenams;

public class ScrapbookTabGridListener implements View.OnClickListener {

    public final Pcescrapbokcollagenams activity;

    public ScrapbookTabGridListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleImg.setBackgroundResource(
                R.color.backpintpaint
        );
        activity.colorTextImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerImg.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okImg.setBackgroundResource(R.drawable.nobtnselctors);

        // The static helper closes the keyboard for textEditor before the panels are changed.
        Pcescrapbokcollagenams.hideKeyboard(activity, activity.textEditor);

        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textStyleGrid.setVisibility(View.GONE);

        // Both bars are hidden here and in the layout tab, which leaves the chosen grid as the
        // only panel on screen.
        activity.bottomBar.setVisibility(View.GONE);
        activity.boldBar.setVisibility(View.GONE);

        // The PhotoEditorTabAdapter is recreated on each click and replaces stickerHelper. The
        // activity is passed as both the first and the last argument.
        activity.stickerHelper =
                new PhotoEditorTabAdapter(
                        activity,
                        R.layout.loadasdz1,
                        activity.fontPaths,
                        activity
                );

        activity.fontGrid.setAdapter(activity.stickerHelper);

    }

}
