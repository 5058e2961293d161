package com.norviro.norviro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.norviro.norviro.R;

/**
 * An expand arrow that is rotated and offset by layout direction and tinted with the main color.
 */
public class LanguageAwareArrowImageView extends AppCompatImageView {

    public LanguageAwareArrowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Direction comes from the resource configuration, not from the view. It is fixed at
        // construction and does not follow a layoutDirection set on the view later.
        final int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        final boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        // Establecer la orientación inicial según la dirección del layout.
        if (isRtl) {
            // The opposite rotations mirror the arrow between RTL and LTR.
            setRotation(90f);
        } else {
            setRotation(-90f);
        }

        // Ajustar el margen para centrar visualmente.
        // Obtenemos los parámetros de layout para poder modificarlos.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Params are null until the view has layout params. In that case no margin is changed.
        if (params != null) {
            int originalMargin = 0;

            // Definimos cuánto "empujar" la flecha para que se vea centrada.
            int centeringAdjustment = dpToPx(10);

            // Both branches put the extra 10 dp on the physical right, because start is the right
            // side in RTL and end is the right side in LTR.
            if (isRtl) {
                // Usamos setMarginStart/End para que respete la dirección del layout.
                params.setMarginStart(originalMargin + centeringAdjustment);
                params.setMarginEnd(originalMargin); // Margen normal en el otro lado.

            } else {
                params.setMarginStart(originalMargin); // Margen normal.
                params.setMarginEnd(originalMargin + centeringAdjustment); // Margen al final para empujar.
            }

            // Aplicamos los nuevos parámetros de layout.
            setLayoutParams(params);
        }

        // Fondo con la flecha y el color principal como tinte.
        setBackgroundResource(R.drawable.ic_expand_arrow); // Usamos nuestro drawable genérico.
        setBackgroundTintList(android.content.res.ColorStateList.valueOf(getResources().getColor(R.color.main_color))); // Le ponemos el color.

        setMinimumWidth(0); // Por si acaso el estilo del layout la redefine.

        // Padding de 5dp en todos los lados.
        setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
    }

    // Método de ayuda para convertir dp a px.
    public final int dpToPx(int dp) {
        // For example, 5 dp at density 2.75 gives 13.75, which rounds to 14 px.
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }
}
