/*
 * Wraps the integer result code of a task update in a bean.
 */
package com.sybevio.domain.models.tasks;

/**
 * 更新任务
 */

public class UpdateTask {

    private int scalar; //	1代表成功，0代表失败

    public int getScalar() {
        return scalar;
    }

    public void setScalar(int scalar) {
        this.scalar = scalar;
    }
}
