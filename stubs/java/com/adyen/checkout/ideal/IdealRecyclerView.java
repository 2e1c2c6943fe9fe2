// Stand-in for Adyen Checkout 3.x's ideal.IdealRecyclerView: the list of iDEAL banks; a tap chooses
// that bank in the attached component.
package com.adyen.checkout.ideal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.base.model.paymentmethods.Item;

import java.util.ArrayList;
import java.util.List;

public class IdealRecyclerView extends RecyclerView {

    public IdealRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IdealRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdealRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The owner is ignored and the bank list is copied once when the adapter is built, so later
     * changes never reach the view; the library's view instead observes the component through this
     * owner.
     */
    public void attach(IdealComponent component, LifecycleOwner owner) {
        setAdapter(new IssuerAdapter(component));
    }

    private static final class IssuerAdapter extends Adapter<ViewHolder> {
        private final IdealComponent component;
        private final List<Item> issuers;
        private int selected = -1;

        IssuerAdapter(IdealComponent component) {
            this.component = component;
            this.issuers = new ArrayList<>(component.getIssuers());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain padded text with the bank's name only, whereas the library's list
            // also shows each bank's logo.
            TextView text = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            Item issuer = issuers.get(position);
            text.setText(issuer.getName());
            boolean isSelected = position == selected;
            text.setBackgroundColor(isSelected ? Color.rgb(0xE3, 0xF2, 0xFD) : Color.TRANSPARENT);
            text.setSelected(isSelected);
            text.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == NO_POSITION) {
                    return;
                }
                int old = selected;
                selected = pos;
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(pos);
                component.selectIssuer(issuers.get(pos));
            });
        }

        @Override
        public int getItemCount() {
            return issuers.size();
        }
    }
}
