/*
 * Describes a school subject as read from JSON by Gson, with its title, owning class, active flag,
 * chapter count and image. The chapter list has no JSON annotations, so it is filled through
 * setChapters rather than by the JSON mapping when Gson honours only @Expose. Every getter returns
 * a default instead of null: an empty string for text and a new, unstored empty list for chapters.
 */
package com.zallevik.ehaque.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Subject implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("class_id")
    @Expose
    private String classId;
    /**
     * Kept as raw text; this class does not turn it into a boolean.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * The chapter count is read from the key "count_chapter". It is kept as text and may disagree
     * with the size of the chapters list.
     */
    @SerializedName("count_chapter")
    @Expose
    private String count;

    @SerializedName("image")
    @Expose
    private String image;

    private ArrayList<Chapter> chapters;

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassId() {
        if (classId == null) {
            return "";
        } else {
            return classId;
        }
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getIsActive() {
        if (isActive == null) {
            return "";
        } else {
            return isActive;
        }
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreatedAt() {
        if (createdAt == null) {
            return "";
        } else {
            return createdAt;
        }
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        if (updatedAt == null) {
            return "";
        } else {
            return updatedAt;
        }
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCount() {
        if (count == null) {
            return new String();
        } else {
            return count;
        }
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * A missing list yields a new empty list each call; it is not stored, so additions to it are
     * lost unless passed to setChapters.
     */
    public ArrayList<Chapter> getChapters() {
        if(chapters == null){
            return new ArrayList<Chapter>();
        }else {
            return chapters;
        }
    }

    public void setChapters(ArrayList<Chapter> chapters) {
        this.chapters = chapters;
    }

    /**
     * An empty string, rather than null, comes back when there is no image, so an image loader
     * receives an empty path to handle.
     */
    public String getImage() {
        if(image == null){
            return new String();
        }else {
            return image;
        }
    }

    public void setImage(String image) {
        this.image = image;
    }
}
