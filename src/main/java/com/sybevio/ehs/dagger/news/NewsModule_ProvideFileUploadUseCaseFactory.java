/*
 * Supplies the UseCase bound as "fileUpload": get() pulls a FileUpLoadUseCase from the provider
 * and passes it through NewsModule.provideFileUploadUseCase before returning it.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.FileUpLoadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideFileUploadUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider;

  public NewsModule_ProvideFileUploadUseCaseFactory(
      NewsModule module, Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert fileUpLoadUseCaseProvider != null;
    this.fileUpLoadUseCaseProvider = fileUpLoadUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is called on every get(), so repeated calls return the same object only if that
    // provider hands back the same one.
    UseCase provided = module.provideFileUploadUseCase(fileUpLoadUseCaseProvider.get());
    // A null is turned into a NullPointerException because the provider method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider) {
    return new NewsModule_ProvideFileUploadUseCaseFactory(module, fileUpLoadUseCaseProvider);
  }
}
