/*
 * Binds a navigation drawer layout to a MainViewModel. Views are located once in the constructor.
 * After that, each change to the model or to one of its three observable fields (themeData,
 * titleData, status) sets a bit in dirtyFlags, and executeBindings later refreshes only the views
 * those bits affect. Bits 1, 2 and 4 belong to the three fields, bit 8 to the model itself and bit
 * 16 to the first full bind. Every read and write of dirtyFlags happens under the binding's own
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvano.fast.pro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.helper.Status;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.ConfigUtils;
import app.init.MainViewModel;
import checks.NullChecks;
import app.agreement.XorText;
import login.model.UserProfile;

public class DrawerMenuBinding extends NavDrawerBinding {
	/**
	 * Maps the ids of views that have no binding expression to slots 6 to 14 of the bindings
	 * array. Slots 0 to 5 hold the views whose tags are cleared in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.time_title, 6);
		sViewsWithIds.put(R.id.logo, 7);
		sViewsWithIds.put(R.id.layout_ads, 8);
		sViewsWithIds.put(R.id.iv_bg, 9);
		sViewsWithIds.put(R.id.iv_switch_guide, 10);
		sViewsWithIds.put(R.id.us, 11);
		sViewsWithIds.put(R.id.policy, 12);
		sViewsWithIds.put(R.id.update, 13);
		sViewsWithIds.put(R.id.share, 14);
	}

	/**
	 * Starts with every bit set, and the constructor narrows it to 16 so that the first pass
	 * refreshes all three view groups.
	 */
	public long dirtyFlags = -1L;
	public final AppCompatImageView statusIcon;

	public DrawerMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 15-slot array, one slot per view that this binding or its superclass
		// keeps.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
	}

	private DrawerMenuBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The 3 is the number of observed local fields, matching the registration slots 0, 1 and 2
		// used in executeBindings.
		super(
				bindingComponent, root, 3,
				(DrawerLayout) bindings[0],
				(AppCompatImageView) bindings[9],
				(AppCompatImageView) bindings[4],
				(AppCompatImageView) bindings[10],
				(FrameLayout) bindings[8],
				(AppCompatImageView) bindings[7],
				(AppCompatTextView) bindings[12],
				(AppCompatImageView) bindings[2],
				(AppCompatImageView) bindings[1],
				(AppCompatTextView) bindings[14],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[13],
				(AppCompatTextView) bindings[11]
		);
		this.drawerLayout.setTag(null);
		this.closeIcon.setTag(null);
		this.statusIcon = (AppCompatImageView) bindings[5];
		this.statusIcon.setTag(null);
		this.serverIcon.setTag(null);
		this.settingsIcon.setTag(null);
		this.emailText.setTag(null);
		// Stores the binding on the root view under the dataBinding id so it can be found again
		// from that view.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 16 belongs to every mask tested in executeBindings (25, 26, 28 and 31), so the
			// first pass reads all model data.
			dirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setModel(MainViewModel Model) {
		this.model = Model;
		synchronized (this) {
			// Bit 8 also belongs to masks 25, 26 and 28, so a new model makes every section
			// re-read its field and re-register its listener.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration: 0 for themeData, 1 for titleData
		// and 2 for status. Any other slot is ignored and returns false.
		switch (localFieldId) {
			case 0:
				return onChangeModelThemeData((androidx.databinding.ObservableField) object, fieldId);
			case 1:
				return onChangeModelTitleData((androidx.databinding.ObservableField) object, fieldId);
			case 2:
				return onChangeModelStatus((androidx.databinding.ObservableField) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelThemeData(androidx.databinding.ObservableField ModelThemeData, int fieldId) {
		// Only fieldId 0 marks the field dirty. Other ids return false and cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelTitleData(androidx.databinding.ObservableField ModelTitleData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelStatus(androidx.databinding.ObservableField ModelStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared in one locked step, so a change that arrives during
		// this pass sets fresh bits for the next pass and is not lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		UserProfile modelThemeDataValue = null;
		int modelStatusIconRes = 0;
		String modelTitleDataValue = null;
		androidx.databinding.ObservableField modelThemeData = null;
		MainViewModel model = this.model;
		androidx.databinding.ObservableField modelStatus = null;
		androidx.databinding.ObservableField modelTitleData = null;
		Status modelStatusValue = null;
		String modelThemeDataValueHeadline = null;

		// 31 is all five bits; when none is set, no model data is read.
		if ((dirtyFlags & 31L) != 0) {


			// 25 = 16 | 8 | 1, so theme data is re-read on the first bind, on a new model or on a
			// themeData change.
			if ((dirtyFlags & 25L) != 0) {

				if (model != null) {
					// read Model.themeData
					modelThemeData = model.themeData;
				}
				// Moves the slot 0 listener to the current themeData field, so its later changes
				// arrive in onFieldChange with localFieldId 0.
				updateRegistration(0, modelThemeData);


				if (modelThemeData != null) {
					// read Model.themeData.get()
					modelThemeDataValue = (UserProfile) modelThemeData.get();
				}


				if (modelThemeDataValue != null) {
					// read Model.themeData.get().headline
					modelThemeDataValueHeadline = modelThemeDataValue.headline;
				}
			}
			// 26 = 16 | 8 | 2, the same rule applied to titleData.
			if ((dirtyFlags & 26L) != 0) {


				if (model != null) {
					// read Model.titleData
					modelTitleData = model.titleData;
				}
				updateRegistration(1, modelTitleData);


				if (modelTitleData != null) {
					// read Model.titleData.get()
					modelTitleDataValue = (String) modelTitleData.get();
				}
			}
			// 28 = 16 | 8 | 4, the same rule applied to status.
			if ((dirtyFlags & 28L) != 0) {


				if (model != null) {
					// read Model.status
					modelStatus = model.status;
				}
				updateRegistration(2, modelStatus);


				if (modelStatus != null) {
					// read Model.status.get()
					modelStatusValue = (Status) modelStatus.get();
				}


				if (modelStatusValue != null) {
					// read Model.status.get().iconRes
					modelStatusIconRes = modelStatusValue.iconRes;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 28L) != 0) {
			// Applies the status: the close icon takes the status icon resource, which stays 0
			// when there is no status, and three icons get their enabled state from the same
			// status value.
			NullChecks.checkParameter(this.closeIcon, XorText.decode("", ""));
			this.closeIcon.setImageResource(modelStatusIconRes);
			AnalyticsLogger.updateEnabledState(this.closeIcon, modelStatusValue);
			NullChecks.checkParameter(this.statusIcon, XorText.decode("", ""));
			XorText.decode("", "");
			// Example: ordinal 1 gives VISIBLE, while ordinals 0 and 2 give GONE.
			int statusOrdinal = modelStatusValue.ordinal();
			// hidden for the first and the third status
			this.statusIcon.setVisibility(statusOrdinal != 0 && statusOrdinal != 2 ? View.VISIBLE : View.GONE);
			AnalyticsLogger.updateEnabledState(this.serverIcon, modelStatusValue);
			AnalyticsLogger.updateEnabledState(this.settingsIcon, modelStatusValue);
		}
		if ((dirtyFlags & 25L) != 0) {
			NullChecks.checkParameter(this.serverIcon, XorText.decode("", ""));
			NullChecks.checkParameter(modelThemeDataValueHeadline, XorText.decode("", ""));
			// The theme headline is turned into a drawable id by ConfigUtils and then shown on the
			// server icon.
			int serverIconResId = ConfigUtils.instance.getIconResId(modelThemeDataValueHeadline);
			serverIcon.setImageResource(serverIconResId);
		}
		if ((dirtyFlags & 26L) != 0) {
			// The title string goes into emailText; it stays null when the model or its titleData
			// is null.
			TextViewBindingAdapter.setText(this.emailText, modelTitleDataValue);
		}
	}
}
