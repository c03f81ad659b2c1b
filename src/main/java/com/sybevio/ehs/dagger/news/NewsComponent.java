/*
 * Declares the per-activity Dagger component for the news screens. It takes app-wide objects from
 * ApplicationComponent and its own bindings from ActivityModule and NewsModule. Each inject method
 * fills the injected fields of one fragment or activity. A screen must build the component and
 * call the matching inject before it touches those fields.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;
import com.sybevio.ehs.views.activities.news.NewsListActivity;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewsModule.class})
public interface NewsComponent {
    void inject(EhsGroupFragment fragment);

    void inject(News fragment);

    void inject(MyGroup fragment);

    void inject(NewsListActivity activity);

    void inject(MyGroupNewsDetailActivity activity);

    void inject(RemindNoticeActivity activity);

    void inject(ReleaseNewsActivity activity);

    void inject(MyGroupNewsListActivity activity);
}
