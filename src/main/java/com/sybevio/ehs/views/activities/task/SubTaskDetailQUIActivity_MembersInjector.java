/*
 * Fills the dependencies of the subtask screen. injectMembers first runs the VoiceBaseActivity
 * injector for inherited members, then sets presenters from its provider on each call. A null
 * instance throws a NullPointerException before anything is injected.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.SubTaskPresenters;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubTaskDetailQUIActivity_MembersInjector implements MembersInjector<SubTaskDetailQUIActivity> {
  private final MembersInjector<VoiceBaseActivity> supertypeInjector;
  private final Provider<SubTaskPresenters> presentersProvider;

  public SubTaskDetailQUIActivity_MembersInjector(MembersInjector<VoiceBaseActivity> supertypeInjector, Provider<SubTaskPresenters> presentersProvider) {  
    // These checks take effect only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presentersProvider != null;
    this.presentersProvider = presentersProvider;
  }

  @Override
  public void injectMembers(SubTaskDetailQUIActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenters = presentersProvider.get();
  }

  public static MembersInjector<SubTaskDetailQUIActivity> create(MembersInjector<VoiceBaseActivity> supertypeInjector, Provider<SubTaskPresenters> presentersProvider) {  
      return new SubTaskDetailQUIActivity_MembersInjector(supertypeInjector, presentersProvider);
  }
}
