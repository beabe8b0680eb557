package com.valrerex.videoimagemaker.activity.mystudio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import com.valrerex.videoimagemaker.R;
import com.valrerex.videoimagemaker.activity.ShareActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import unnamed.BaseRecyclerAdapter;
import unnamed.ClickUtils;
import unnamed.InfoMenuItemListener;

public class MyStudioAdapter extends BaseRecyclerAdapter<File> {

    /**
     * This is only used by casting it to MyStudioActivity, so any other MyStudioListener makes the
     * row, checkbox and info handlers throw ClassCastException.
     */
    public MyStudioListener listener;
    /**
     * Holds one ";<adapter position>;" token per checked row. The delimiters on both sides keep
     * values apart: with 1 and 11 checked it reads ";1;;11;", and a search for ";1;" never matches
     * inside ";11;".
     */
    public String selectedPaths = "";
    public boolean selectionMode = false;

    /**
     * Clears every checked token and redraws all rows, so each bind sees the new mode and an empty
     * selection.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        selectedPaths = "";
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseRecyclerAdapter<File>.BaseViewHolder {

        @BindView(R.id.llItem)
        public View llItem;

        @BindView(R.id.layoutThumbnail)
        public View layoutThumbnail;

        @BindView(R.id.ivItemMyStudio)
        public ImageView ivItemMyStudio;

        @BindView(R.id.txtName)
        public TextView txtName;

        @BindView(R.id.txtTime)
        public TextView txtTime;

        @BindView(R.id.txtSize)
        public TextView txtSize;

        @BindView(R.id.ivCheckBox)
        public ImageView ivCheckBox;

        @BindView(R.id.ivInfor)
        public ImageView ivInfor;

        @BindView(R.id.tvDuration)
        public TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore taps that follow the previous one too quickly
                    long currentTimeMillis = System.currentTimeMillis();
                    // lastClickTime is a static field and is updated on every tap, even an ignored
                    // one. Taps at 0, 500 and 1000 ms each come 500 ms after the last recorded
                    // tap, so the second and third are both dropped.
                    long elapsed = currentTimeMillis - ClickUtils.lastClickTime;
                    ClickUtils.lastClickTime = currentTimeMillis;
                    if (elapsed < 600L) return;
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = MyStudioAdapter.this.getItem(getAdapterPosition());
                        uri = FileProvider.getUriForFile(MyStudioAdapter.this.context, "com.valrerex.videoimagemaker.fileprovider", file);
                    } else {
                        uri = Uri.fromFile(MyStudioAdapter.this.getItem(getAdapterPosition()));
                    }
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);

                    i.setDataAndType(uri, "video/*");
                    // Lets the receiving app read the content Uri. Without this flag, the
                    // FileProvider Uri cannot be opened by another app.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(i);
                }
            });
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File file = MyStudioAdapter.this.getItem(getAdapterPosition());
                    MyStudioActivity activity = (MyStudioActivity) listener;
                    Intent intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("file", file.getAbsolutePath());
                    activity.startActivity(intent);
                    MyStudioAdapter.this.notifyDataSetChanged();
                }
            });
            ivCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first branch flips the checkbox and its ";position;" token. The second
                    // if then reads the flipped state, so selectedFiles gets the matching add or
                    // remove.
                    if (ivCheckBox.isSelected()) {
                        ivCheckBox.setSelected(false);
                        selectedPaths = selectedPaths.replace(";" + getAdapterPosition() + ";", "");
                    } else {
                        ivCheckBox.setSelected(true);
                        selectedPaths += ";" + getAdapterPosition() + ";";
                    }
                    MyStudioActivity activity = (MyStudioActivity) listener;
                    int position = getAdapterPosition();
                    if (ivCheckBox.isSelected()) {
                        // Indexes activity.files by adapter position, so that list must be in the
                        // same order as this adapter's rows.
                        activity.selectedFiles.add(activity.files.get(position));
                    } else {
                        activity.selectedFiles.remove(activity.files.get(position));
                    }
                    // Shows the number of selected files with a leading space, for example " 3".
                    activity.tvCount.setText(" " + activity.selectedFiles.size());
                }
            });
            ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = MyStudioAdapter.this.getItem(getAdapterPosition());
                    View anchor = view.findViewById(R.id.ivInfor);
                    MyStudioActivity activity = (MyStudioActivity) listener;
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, anchor);
                    popupMenu.getMenuInflater().inflate(R.xml.menu_infor, popupMenu.getMenu());
                    // Force the popup menu to show item icons
                    try {
                        // PopupMenu has no public switch for item icons, so setForceShowIcon(true)
                        // is called by reflection on its internal mPopup helper. If the field or
                        // method is absent, the exception is swallowed and the menu shows without
                        // icons.
                        Field popupField = PopupMenu.class.getDeclaredField("mPopup");
                        popupField.setAccessible(true);
                        Object popupHelper = popupField.get(popupMenu);
                        popupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(popupHelper, Boolean.TRUE);
                    } catch (Exception ignored) {
                    }
                    popupMenu.setOnMenuItemClickListener(new InfoMenuItemListener(activity, file));
                    popupMenu.show();
                }
            });
        }

        /**
         * Rebuilds the whole row for data, which must be a File: checkbox state from
         * selectedPaths, which icons the mode shows, then metadata and labels. Metadata is read
         * synchronously on every bind.
         */
        @Override
        public void bind(Object data) {
            final File file = (File) data;
            if (selectedPaths.contains(";" + getAdapterPosition() + ";")) { //đã selected item này
                ivCheckBox.setSelected(true);
            } else { //chưa selected item này
                ivCheckBox.setSelected(false);
            }

            if (selectionMode) {
                ivInfor.setVisibility(View.GONE);
                ivCheckBox.setVisibility(View.VISIBLE);
            } else {
                ivInfor.setVisibility(View.VISIBLE);
                ivCheckBox.setVisibility(View.GONE);
            }
            // Formats the millisecond duration as a UTC clock time, so an hour or more loses the
            // hour: 3,725,000 ms shows "02:05".
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            MediaMetadataRetriever metaData = new MediaMetadataRetriever();
            try {
                // If the data source cannot be set, the error is only logged and binding carries
                // on.
                metaData.setDataSource(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
            String duration =
                    metaData
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            // Width and height are kept as the strings returned and joined into txtSize as width
            // "x" height.
            String widthString = metaData
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = metaData
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            try {
                metaData.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long timeInMilisec = 0;
            try {
                // A missing duration comes back as null, which Long.parseLong rejects with
                // NumberFormatException. The catch then blanks tvDuration instead of failing the
                // bind.
                timeInMilisec = Long.parseLong(duration);
                tvDuration.setText(formatter.format(timeInMilisec));
            } catch (Exception e) {
                e.printStackTrace();
                tvDuration.setText("");
            }

            Glide.with(context).load(file).into(ivItemMyStudio);
            txtName.setText(file.getName());
            // The text is the size from FileUtils.getSize after a leading space, then two spaces,
            // then the frame size.
            txtSize.setText(" " + FileUtils.getSize(file.getAbsolutePath()) + "  " + widthString + "x" + heightString);
            // The modified time uses the device's default time zone, unlike the UTC duration
            // above.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            txtTime.setText(" " + sdf.format(file.lastModified()));
        }
    }

    /**
     * fileList becomes the adapter's data through the base class. listener is kept for the casts
     * in the click handlers.
     */
    public MyStudioAdapter(Context context, List<File> fileList, MyStudioListener listener) {
        super(context, fileList);
        this.listener = listener;
    }


    /**
     * The row layout resource id handed to the base adapter.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_my_studio;
    }

    @Override
    public BaseRecyclerAdapter<File>.BaseViewHolder onCreateHolder(View v) {
        return new ViewHolder(v);
    }

    public interface MyStudioListener {
    }
}
