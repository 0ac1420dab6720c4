/*
 * Immutable pairing of a letter string with a list of Property values, built like a Kotlin data
 * class. The constructor and copy reject null arguments through Intrinsics, and copy helpers build
 * new instances. Equality, hashing and toString all use both fields. The list is stored by
 * reference, so later changes to it show up in equals and hashCode.
 */
package app.model3;

import com.df.framework.module.bean.cms.Property;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabelEntity {
    @NotNull
    public final String letter;
    @NotNull
    public final List<Property> data;

    public LabelEntity(@NotNull String letter, @NotNull List<Property> data) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(data, "data");
        this.letter = letter;
        this.data = data;
    }

    @NotNull
    public final String getLetter() {
        return this.letter;
    }

    @NotNull
    public final List<Property> getData() {
        return this.data;
    }

    @NotNull
    public final LabelEntity copy(@NotNull String letter, @NotNull List<Property> data) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(data, "data");
        return new LabelEntity(letter, data);
    }

    /**
     * Bit 1 of mask keeps this entity's letter and bit 2 keeps its data in place of the passed
     * values, so mask 3 yields an equal copy; the marker argument is not read.
     */
    public static LabelEntity copy$default(LabelEntity entity, String letter, List data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            letter = entity.letter;
        }

        if ((mask & 2) != 0) {
            data = entity.data;
        }

        return entity.copy(letter, data);
    }

    @NotNull
    public final List<Property> getDataList() {
        return this.data;
    }

    @Override
    @NotNull
    public String toString() {
        return "LabelEntity(letter=" + this.letter + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as letter*31 + data, matching the two fields that equals
        // compares.
        return this.letter.hashCode() * 31 + this.data.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LabelEntity) {
                LabelEntity entity = (LabelEntity) other;
                if (Intrinsics.areEqual(this.letter, entity.letter) && Intrinsics.areEqual(this.data, entity.data)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String getLetterName() {
        return this.letter;
    }
}
