// Stand-in for the Compose UI toolkit's ViewFactoryHolder: the view group holding the Android View
// an AndroidView node hosts, with the properties the node's setters hand it (update and release
// blocks, modifier, density, lifecycle and saved-state owners). The view takes the holder's size.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public class ViewFactoryHolder extends ViewGroup {
    /** The view the factory made; the blocks below are run with it. */
    public final View typedView;
    public Function1 updateBlock;
    public Function1 releaseBlock;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(Context context, View typedView) {
        super(context);
        this.typedView = typedView;
        addView(typedView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        typedView.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(typedView.getMeasuredWidth(), typedView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        typedView.layout(0, 0, right - left, bottom - top);
    }

    /** A new update block runs at once with the view, as AndroidView's update does. */
    public void setUpdateBlock(Function1 block) {
        this.updateBlock = block;
        block.invoke(typedView);
    }

    public void setReleaseBlock(Function1 block) {
        this.releaseBlock = block;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }
}
