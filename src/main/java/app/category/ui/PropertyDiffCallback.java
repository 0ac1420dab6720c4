/*
 * Drives a RecyclerView DiffUtil pass over one list of Property items that serves as both the old
 * and the new list. Because of that, the two sizes always match and every position counts as the
 * same item. setPropertyChecked has to run before the diff is calculated. It sets checked on the
 * matching properties and records their indices, and areContentsTheSame reports those indices as
 * changed.
 */
package app.category.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.df.framework.module.bean.cms.Property;

import java.util.List;

public class PropertyDiffCallback extends DiffUtil.Callback
{

    public List<Property> properties;

    @Override
    public int getOldListSize()
    {
        // A null or empty list gives size 0. The old and new sizes always agree because both read
        // the same list.
        if (properties != null && properties.size() > 0)
        {
            return properties.size();
        }

        return 0;
    }

    @Override
    public int getNewListSize()
    {
        if (properties != null && properties.size() > 0)
        {
            return properties.size();
        }

        return 0;
    }

    public PropertyDiffCallback(List<Property> properties)
    {
        this.properties = properties;
    }

    // Positions recorded by setPropertyChecked are reported as changed
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {

        if (changedPositions != null && changedPositions.length > 0)
        {
            for (String position : changedPositions)
            {
                // Positions are stored as decimal strings, so the index is turned into text before
                // comparing.
                if (position.equals(oldItemPosition + ""))
                {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        return true;
    }

    public String[] changedPositions;

    /**
     * Each call replaces changedPositions, so only the positions matched by the latest call are
     * reported as changed.
     */
    public void setPropertyChecked(String id, boolean checked)
    {
        if (this.properties != null)
        {
            String changedPositionsText = "";
            for (int i = 0; i < this.properties.size(); i++)
            {
                if (id.equals(this.properties.get(i).propertyId))
                {
                    this.properties.get(i).checked = checked;
                    changedPositionsText += i + "##";
                }
            }
            // Matches at indices 0 and 2 give "0##2##", and split drops the trailing empty piece,
            // leaving {"0", "2"}. With no match the array holds one empty string, which equals no
            // position.
            changedPositions = changedPositionsText.split("##");

        }
    }
}
