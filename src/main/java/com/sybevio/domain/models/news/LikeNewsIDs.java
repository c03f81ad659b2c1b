/*
 * Serializable wrapper around a set of Integer ids; equals and hashCode depend only on the set, so
 * wrappers holding the same ids are equal whatever order they were added in.
 */
package com.sybevio.domain.models.news;

import java.io.Serializable;
import java.util.HashSet;

public class LikeNewsIDs implements Serializable {
    HashSet<Integer> likeIds = new HashSet<>();

    /**
     * Returns the stored set itself, so edits made through it change hashCode.
     */
    public HashSet<Integer> getLikeIds() {
        return likeIds;
    }

    public void setLikeIds(HashSet<Integer> likeIds) {
        this.likeIds = likeIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LikeNewsIDs that = (LikeNewsIDs) o;

        return likeIds != null ? likeIds.equals(that.likeIds) : that.likeIds == null;

    }

    @Override
    public int hashCode() {
        return likeIds != null ? likeIds.hashCode() : 0;
    }
}
