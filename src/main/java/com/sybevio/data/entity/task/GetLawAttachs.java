package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.LawAttachInfo;

import java.util.List;

/**
 * A task's law attachment list
 */
public class GetLawAttachs {

    private List<AttachmentBean> attachment;

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    /**
     * Same fields as LawAttachInfo
     */
    public static class AttachmentBean extends LawAttachInfo {
    }
}
