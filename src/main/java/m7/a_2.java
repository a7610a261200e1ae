/*
 * Compound button, themed through the radio button style attribute, that can replace its tint with
 * a ColorStateList built from three theme colors. The flag t comes from styled attribute index 1
 * or from setUseMaterialThemeColors, and the list is built once and then cached in s.
 */
package m7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g0_2;

import com.valtarix.R;
import com.bumptech.glide.d_2;

import x0.b_2;

public final class a_2 extends g0_2 {

    /**
     * Rows are matched in order against the colors at indexes 0 to 3; each row tests the same two
     * state attributes, a negative id meaning that state must be absent, so together they cover
     * all four on/off combinations.
     */
    public static final int[][] u = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};

    public ColorStateList s;
    public boolean t;

    public a_2(Context context, AttributeSet attributeSet) {
        super(ke.a_2.Z(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = d_2.z(themedContext, attributeSet, t6.a_2.q, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0, when present, is resolved through t2.g0_2.j and passed to b_2.c; the array is
        // recycled only after both reads because it must not be used afterwards.
        if (attributes.hasValue(0)) {
            b_2.c(this, t2.g0_2.j(themedContext, attributes, 0));
        }
        this.t = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused after that; the four colors line up with the rows of u,
        // and the last two rows share one value.
        if (this.s == null) {
            int activatedColor = d_2.q(R.attr.colorControlActivated, this);
            int onSurfaceColor = d_2.q(R.attr.colorOnSurface, this);
            int surfaceColor = d_2.q(R.attr.colorSurface, this);
            int[] colors = new int[u.length];
            int checkedColor = d_2.w(1.0f, surfaceColor, activatedColor);
            colors[0] = checkedColor;
            colors[1] = d_2.w(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = d_2.w(0.38f, surfaceColor, onSurfaceColor);
            colors[3] = d_2.w(0.38f, surfaceColor, onSurfaceColor);
            this.s = new ColorStateList(u, colors);
        }
        return this.s;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme list only when t is set and b_2.a returns null.
        if (this.t && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.t = useMaterialThemeColors;
        ColorStateList colorStateList = null;
        if (useMaterialThemeColors) {
            colorStateList = getMaterialThemeColorsTintList();
        }
        b_2.c(this, colorStateList);
    }
}
