/*
 * Shows a full-width list of options anchored to the bottom of the screen, with an optional title
 * and a cancel row. After builder(), setters configure the dialog and addSheetItems() appends
 * options to an in-memory list. show() clears the content layout, builds one TextView per stored
 * option, then displays the dialog. Tapping an option calls its listener with the row index, text
 * and id, then dismisses; tapping the cancel row only dismisses. Options accumulate across
 * addSheetItems() calls and nothing here removes them.
 */
package com.ixvavia.library.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvavia.library.R;
import com.ixvavia.library.model.BottomOptionBean;

import java.util.ArrayList;
import java.util.List;

/**
* 仿iOS弹出的ActionSheet
 */
public class BottomSheetDialog {
	
	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView txt_cancel;
	private LinearLayout lLayout_content;
	private ScrollView sLayout_content;
	private boolean showTitle = false;
	/**
	 * Options are held here until show(); the list is created lazily on the first addSheetItems()
	 * call.
	 */
	private List<SheetItem> sheetItemList;
	private Display display;
	public BottomSheetDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	@SuppressLint("InflateParams")
	public BottomSheetDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);

		// 设置Dialog最小宽度为屏幕宽度
		view.setMinimumWidth(display.getWidth());

		// 获取自定义Dialog布局中的控件
		sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
		lLayout_content = (LinearLayout) view.findViewById(R.id.lv_data);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
		// The cancel row only dismisses; no option listener is called.
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Anchors the window to the bottom edge, and the offsets of 0 keep it flush there.
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);

		return this;
	}
	
	public BottomSheetDialog setTitle(String title) {
		// Visibility is applied at once here. showTitle is still kept, because setSheetItems()
		// chooses row backgrounds from it.
		if (TextUtils.isEmpty(title)) {
			showTitle = false;
			txt_title.setVisibility(View.GONE);
		} else {
			showTitle = true;
			txt_title.setVisibility(View.VISIBLE);
			txt_title.setText(title);
		}
		return this;
	}
	
	public BottomSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	public BottomSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}
	
	/**
	 * Hex color strings that Color.parseColor reads when a row is given a color.
	 */
	public enum SheetItemColor {
		Blue("#037BFF"), Red("#FD4A2E"),White("#FFFFFF");

		private String name;

		private SheetItemColor(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	
	/**
	 * 添加条目选项
	 * @param strItem
	 *            条目数据
	 * @param color 颜色
	 * @param listener 条目点击事件
	 * @return BottomSheetDialog
	 */
	public BottomSheetDialog addSheetItems(List<BottomOptionBean> strItem, SheetItemColor color, OnSheetItemClickListener listener) {
		// The list is created on first use and then appended to, so repeated calls add more rows
		// rather than replacing them. A null list adds nothing.
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<SheetItem>();
		}
		if(strItem!=null){
			for(int i = 0 ;i<strItem.size();i++){
				// Each row copies content, id and the enable and selected flags from its bean. All
				// rows from one call share the same color and listener.
				SheetItem item = new SheetItem(strItem.get(i).getContent(),color,strItem.get(i).getId(),listener);
				item.setEnable(strItem.get(i).enable);
				item.setSelected(strItem.get(i).selected);
				sheetItemList.add(item);
			}
		}
		
		return this;
	}
	
	/**
	 * 添加Item
	 */
	private void setSheetItems() {
		// With no options the content area stays empty, and only the title and cancel row show.
		if (sheetItemList == null || sheetItemList.size() <= 0) {
			return;
		}

		int size = sheetItemList.size();

		// 添加条目过多的时候控制高度
		if (size >= 7) {
			// With seven or more rows, the scroll area is capped at half the display height (a
			// 1920-pixel display gives 960), so the list scrolls instead of growing.
			ViewGroup.LayoutParams params = sLayout_content.getLayoutParams();
			params.height = display.getHeight() / 2;
			sLayout_content.setLayoutParams(params);
		}

		// 循环添加条目
		for (int i = 0; i < size; i++) {
			final SheetItem sheetItem = sheetItemList.get(i);
			String strItem = sheetItem.content;
			SheetItemColor color = sheetItem.color;
			final OnSheetItemClickListener listener = sheetItem.listener;
			TextView textView = new TextView(context);
			textView.setText(strItem);
			textView.setTextSize(16);
			textView.setGravity(Gravity.CENTER);
			// Captured as final so each click listener reports its own row index.
			final int position = i;

			// 针对条目背景设置
			if (size == 1) {
				// A lone row takes the last-row background when a title is shown above it, and the
				// plain background otherwise.
				if (showTitle) {
					textView.setBackgroundResource(R.drawable.bottom_selector_last);
				} else {
					textView.setBackgroundResource(R.drawable.bottom_selector);
				}
			}else {
				// With several rows both branches give the same result: every row but the last
				// uses bottom_selector, and the last uses bottom_selector_last.
				if (showTitle) {
					if (i >= 0 && i < size - 1) {
						textView.setBackgroundResource(R.drawable.bottom_selector);
					} else {
						textView.setBackgroundResource(R.drawable.bottom_selector_last);
					}
				} else {
					if (i == 0) {
						textView.setBackgroundResource(R.drawable.bottom_selector);
					} else if (i < size - 1) {
						textView.setBackgroundResource(R.drawable.bottom_selector);
					} else {
						textView.setBackgroundResource(R.drawable.bottom_selector_last);
					}
				}
			}

			// Without a color, the text uses the bottom_sheet_text_color state list, which can
			// vary with the enabled and selected states set below. Otherwise one fixed parsed
			// color is used.
			if (color == null) {
				textView.setTextColor(context.getResources().getColorStateList(R.color.bottom_sheet_text_color));
			} else {
				textView.setTextColor(Color.parseColor(color.getName()));
			}

			// 条目高度 50dp 转换为像素
			int height = (int)(50 * context.getResources().getDisplayMetrics().density + 0.5f);
			// Row height is 50dp rounded to pixels. At density 3.0, 50*3+0.5 = 150.5, which
			// truncates to 150.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			textView.setLayoutParams(params);
			// A disabled row is still shown but does not respond to taps, so its listener is not
			// called.
			textView.setEnabled(sheetItem.enable);
			textView.setSelected(sheetItem.selected);
			// 点击事件
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener runs before dismiss(). It is called without a check, so every
					// item needs a non-null listener.
					listener.onClick(position, sheetItem.content,sheetItem.id);
					dialog.dismiss();
				}
			});
			lLayout_content.addView(textView);
		}
	}

	public void show() {
		// Clearing first keeps repeated show() calls from adding the rows twice.
		lLayout_content.removeAllViews();
		setSheetItems();
		dialog.show();
	}

	public interface OnSheetItemClickListener {
		void onClick(int position, String info,int id);
	}

	/**
	 * enable defaults to true and selected to false until addSheetItems() copies the bean's flags
	 * in.
	 */
	public class SheetItem {
		String content;
		OnSheetItemClickListener listener;
		SheetItemColor color;
		int id;
		boolean enable=true,selected;

		public SheetItem(String content, SheetItemColor color, int id, OnSheetItemClickListener listener) {
			this.id = id;
			this.content = content;
			this.color = color;
			this.listener = listener;
		}

		public boolean isEnable() {
			return enable;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setEnable(boolean enable) {
			this.enable = enable;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
