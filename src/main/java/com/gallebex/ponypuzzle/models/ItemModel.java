package com.gallebex.ponypuzzle.models;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * One place on the puzzle board: a container that holds the image of one piece. Images are
 * dragged between containers, while the containers stay where they are.
 */
public class ItemModel extends RelativeLayout {
	private ImageView imageView;

	public ItemModel(Context context) {
		super(context);
		imageView = new ImageView(context);
		addView(imageView);
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setImageBackground(int resId) {
		imageView.setBackgroundResource(resId);
	}
}
