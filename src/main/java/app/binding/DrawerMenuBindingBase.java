/*
 * Abstract base for a generated view binding that holds a ServerLinkModel and three views from its
 * layout, and leaves setting the model to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.init.ServerLinkModel;

public abstract class DrawerMenuBindingBase extends ViewDataBinding{
  public static final int INIT_MARKER = 0x00000000;
  public ServerLinkModel mViewModel;
  public final AppCompatImageView bootAnimGif;
  public final AppCompatImageView ivBackground;
  public final FrameLayout layoutAds;

/**
 * Passes the local field count on to ViewDataBinding, which uses it to size its listener slots for
 * observed fields.
 */
public DrawerMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView bootAnimGif, AppCompatImageView bootAnimView1, AppCompatImageView ivBackground,
        FrameLayout layoutAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootAnimGif = bootAnimGif;
    this.ivBackground = ivBackground;
    this.layoutAds = layoutAds;
}
  public abstract void setViewModel( ServerLinkModel viewModel );
}
