/*
 * Shows a single-select or multi-select challenge as a ListView of checkable rows, and reports the
 * values of the chosen items when the next button is pressed. The selection lives in
 * selectedItems. Every row holder reads it on bind and writes it from its checkbox listener, while
 * uncheckAll and checkItem bring the visible checkboxes back in line. render has to run before
 * taps matter, because it installs the adapter and the button listener. SavedSelection carries the
 * set through instance-state save and restore.
 */
package com.adyen.threeds2.internal.ui.challenge;

import resources.strings.table.ResourceStrings;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.messages.extension.ChallengeData;
import com.adyen.threeds2.internal.messages.extension.ChallengeItem;
import com.adyen.threeds2.internal.messages.extension.SelectChallengeData;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectChallengeView extends ChallengeView implements View.OnClickListener {
    private final ListView listView;
    private final Button nextButton;
    /**
     * Insertion order is kept so that toValueList reports values in the order the items were
     * chosen.
     */
    private final Set<ChallengeItem> selectedItems = new LinkedHashSet();

    @Override
    protected void bindChallenge(ChallengeData challengeData) {
        // The cast accepts only SelectChallengeData; any other ChallengeData throws
        // ClassCastException.
        render((SelectChallengeData) challengeData);
    }

    public SelectChallengeView(Context context) {
        this(context, null);
    }

    public SelectChallengeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The findViewById calls rely on the layout's child views already being present once the
     * superclass constructor returns.
     */
    public SelectChallengeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setId(R.id.selectChallengeView);
        this.listView = (ListView) findViewById(R.id.listView_selectInfoItems);
        this.nextButton = (Button) findViewById(R.id.button_next);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // Wraps the superclass state so restore can unwrap it; the live set itself is handed over,
        // not a copy.
        SavedSelection savedSelection = new SavedSelection(onSaveInstanceState);
        savedSelection.setSelected(this.selectedItems);
        return savedSelection;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // The selection is rebuilt before the superclass restore, and the cast requires the state
        // produced by onSaveInstanceState.
        setState((SavedSelection) parcelable);
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the next button submits, and only when a listener is set; the button is disabled
        // first so that further taps are ignored.
        if (getChallengeListener() != null && view.equals(this.nextButton)) {
            this.nextButton.setEnabled(false);
            ((ChallengeListener) getChallengeListener()).onSelected(toValueList(this.selectedItems));
        }
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_select;
    }

    protected void render(SelectChallengeData selectChallengeData) {
        // SINGLE_SELECT preselects the first item and MULTI_SELECT starts empty; any other type
        // throws, with the type appended to a resource message.
        switch (selectChallengeData.getType()) {
            case SINGLE_SELECT:
                setupSingleSelect(selectChallengeData);
                break;
            case MULTI_SELECT:
                setupMultiSelect(selectChallengeData);
                break;
            default:
                throw new RuntimeException(ResourceStrings.get(30) + selectChallengeData.getType());
        }
        this.nextButton.setText(selectChallengeData.getButtonText());
        this.nextButton.setOnClickListener(this);
    }

    void select(ChallengeItem challengeItem) {
        this.selectedItems.add(challengeItem);
    }

    void deselect(ChallengeItem challengeItem) {
        this.selectedItems.remove(challengeItem);
    }

    void clearSelection() {
        this.selectedItems.clear();
    }

    boolean isSelected(ChallengeItem challengeItem) {
        return this.selectedItems.contains(challengeItem);
    }

    /**
     * Scans only the rows the ListView currently holds as children, so rows scrolled off screen
     * are untouched; they get their state from bind when they are recreated.
     */
    void checkItem(ChallengeItem challengeItem) {
        for (int i = 0; i < this.listView.getChildCount(); i++) {
            CompoundButton compoundButton = (CompoundButton) ((ViewGroup) this.listView.getChildAt(i)).findViewById(R.id.checkBox_selected);
            if (compoundButton.getTag().equals(challengeItem)) {
                compoundButton.setChecked(true);
            }
        }
    }

    /**
     * setChecked(false) fires each row's change listener; single-select holders ignore unchecks,
     * while multi-select holders deselect the item.
     */
    void uncheckAll() {
        for (int i = 0; i < this.listView.getChildCount(); i++) {
            CompoundButton compoundButton = (CompoundButton) ((ViewGroup) this.listView.getChildAt(i)).findViewById(R.id.checkBox_selected);
            if (compoundButton.isChecked()) {
                compoundButton.setChecked(false);
            }
        }
    }

    private void setupSingleSelect(SelectChallengeData selectChallengeData) {
        final List<ChallengeItem> items = selectChallengeData.getItems();
        clearSelection();
        // Selecting up front means single-select never starts empty; items.get(0) throws if the
        // list is empty.
        select(items.get(0));
        this.listView.setAdapter(new ItemAdapter(items) {
            @Override
            ItemHolder createHolder(ViewGroup viewGroup) {
                return new SingleSelectHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a3ds2_view_item_selectable, viewGroup, false));
            }
        });
    }

    private void setupMultiSelect(SelectChallengeData selectChallengeData) {
        final List<ChallengeItem> items = selectChallengeData.getItems();
        clearSelection();
        this.listView.setAdapter(new ItemAdapter(items) {
            @Override
            ItemHolder createHolder(ViewGroup viewGroup) {
                return new MultiSelectHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a3ds2_view_item_selectable, viewGroup, false));
            }
        });
    }

    /**
     * Maps the items to their values in set order; for example, choosing B and then A yields B's
     * value followed by A's value.
     */
    private List<String> toValueList(Set<ChallengeItem> set) {
        ArrayList arrayList = new ArrayList();
        for (ChallengeItem value : set) {
            arrayList.add(value.getValue());
        }
        return arrayList;
    }

    /**
     * Copies the saved items into the live set, then syncs the visible boxes by clearing all of
     * them before checking each selected item.
     */
    private void setState(SavedSelection savedSelection) {
        clearSelection();
        for (ChallengeItem select : savedSelection.getSelected()) {
            select(select);
        }
        uncheckAll();
        for (ChallengeItem checkItem : this.selectedItems) {
            checkItem(checkItem);
        }
    }

    final class SingleSelectHolder extends ItemHolder {
        SingleSelectHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View view) {
            // Tapping an already checked row does nothing, so a single-select choice cannot be
            // cleared by tapping it again.
            if (!this.checkBox.isChecked()) {
                this.checkBox.setChecked(true);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            // Only check events act: the selection is replaced by this one item, then every
            // visible box is cleared and this one is rechecked. The unchecks caused by that sweep
            // pass through without effect.
            if (z) {
                ChallengeItem challengeItem = (ChallengeItem) compoundButton.getTag();
                SelectChallengeView.this.clearSelection();
                SelectChallengeView.this.select(challengeItem);
                SelectChallengeView.this.uncheckAll();
                SelectChallengeView.this.checkItem(challengeItem);
            }
        }
    }

    final class MultiSelectHolder extends ItemHolder {
        MultiSelectHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View view) {
            // A row tap toggles the box, and onCheckedChanged below updates the set.
            this.checkBox.setChecked(!this.checkBox.isChecked());
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            // Keeps the set mirroring each checkbox; the tag is the item set in bind.
            ChallengeItem challengeItem = (ChallengeItem) compoundButton.getTag();
            if (z) {
                SelectChallengeView.this.select(challengeItem);
            } else {
                SelectChallengeView.this.deselect(challengeItem);
            }
        }
    }

    /**
     * Saved view state that writes the selection as a parcelable array after the superclass state.
     */
    private static final class SavedSelection extends BaseSavedState {
        public static final Creator<SavedSelection> CREATOR = new Creator<SavedSelection>() {
            @Override
            public SavedSelection createFromParcel(Parcel parcel) {
                return readSavedSelection(parcel);
            }

            @Override
            public SavedSelection[] newArray(int i) {
                return newSavedSelectionArray(i);
            }

            public SavedSelection readSavedSelection(Parcel parcel) {
                return new SavedSelection(parcel);
            }

            public SavedSelection[] newSavedSelectionArray(int i) {
                return new SavedSelection[i];
            }
        };
        private Set<ChallengeItem> selectedItems = new LinkedHashSet();

        @Override
        public int describeContents() {
            return 0;
        }

        SavedSelection(Parcel parcel) {
            super(parcel);
            // A null array yields an empty selection; items are added in parcel order, so the
            // saved order survives.
            Parcelable[] readParcelableArray = parcel.readParcelableArray(ChallengeItem.class.getClassLoader());
            if (readParcelableArray != null) {
                for (Parcelable parcelable : readParcelableArray) {
                    this.selectedItems.add((ChallengeItem) parcelable);
                }
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            // Must match the read in the Parcel constructor: superclass state first, then the item
            // array.
            parcel.writeParcelableArray(this.selectedItems.toArray(new ChallengeItem[0]), i);
        }

        Set<ChallengeItem> getSelected() {
            return this.selectedItems;
        }

        void setSelected(Set<ChallengeItem> set) {
            this.selectedItems = set;
        }

        SavedSelection(Parcelable parcelable) {
            super(parcelable);
        }
    }

    abstract class ItemAdapter extends BaseAdapter {
        private final List<ChallengeItem> items;

        abstract ItemHolder createHolder(ViewGroup viewGroup);

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids stay stable only while the list is unchanged.
            return i;
        }

        ItemAdapter(List<ChallengeItem> list) {
            this.items = list;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int i) {
            return itemAt(i);
        }

        public ChallengeItem itemAt(int i) {
            return this.items.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled view is ignored, so every call inflates and binds a fresh row whose box
            // reflects selectedItems at that moment.
            ItemHolder createHolder = createHolder(viewGroup);
            createHolder.bind(itemAt(i));
            return createHolder.itemView;
        }
    }

    abstract class ItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        final CompoundButton checkBox;
        final View itemView;
        final TextView valueText;

        ItemHolder(View view) {
            this.itemView = view;
            this.itemView.setOnClickListener(this);
            this.valueText = (TextView) view.findViewById(R.id.textView_value);
            this.checkBox = (CompoundButton) view.findViewById(R.id.checkBox_selected);
            // The listener is set before bind, so the setChecked call in bind reaches
            // onCheckedChanged whenever it changes the box.
            this.checkBox.setOnCheckedChangeListener(this);
        }

        void bind(ChallengeItem challengeItem) {
            this.valueText.setText(challengeItem.getLabel());
            this.checkBox.setTag(challengeItem);
            this.checkBox.setChecked(SelectChallengeView.this.isSelected(challengeItem));
        }
    }
}
