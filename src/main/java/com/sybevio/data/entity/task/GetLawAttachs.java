package com.sybevio.data.entity.task;

import com.sybevio.domain.models.tasks.LawAttachInfo;

import java.util.List;

/**
 * 任务的法规附件列表
 */
public class GetLawAttachs {

    private List<AttachmentBean> attachment;

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    /**
     * 字段与 LawAttachInfo 相同
     */
    public static class AttachmentBean extends LawAttachInfo {
    }
}
