#!/usr/bin/env python3
"""generate-sources step: unpacks the AARs that maven-dependency-plugin copied, links their resources with
src/main/res by Debian's aapt2 into target/<name>.ap_ with R.java's ids, and writes the libraries' R classes.
Usage: resources.py <target dir> <name>"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R = 'src/main/java/org/welrirex/kiafvip/R.java'
target, name = sys.argv[1], sys.argv[2]
work = os.path.join(target, 'aapt2')


def run(*cmd):
    out = subprocess.run(cmd, capture_output=True, text=True)
    if out.returncode or out.stdout.strip() or out.stderr.strip():
        sys.exit(f'{" ".join(cmd[:2])} failed:\n{out.stdout}{out.stderr}')


def unpack(aar, classes):
    """Unzips one AAR under work/, its jars into classes; returns its folder."""
    folder = os.path.join(work, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    for jar in glob.glob(os.path.join(folder, 'classes.jar')) + sorted(glob.glob(os.path.join(folder, 'libs', '*.jar'))):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    module_info = os.path.join(classes, 'module-info.class')
    if os.path.exists(module_info):
        os.remove(module_info)
    return folder


def rewrite(res, macros):
    """What Debian's aapt2 10 cannot read: -v31+ folders, <macro>, android:lStar."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    for d in sorted(os.listdir(res)):
        for path in sorted(glob.glob(os.path.join(res, d, '*.xml'))):
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def macros_of(res):
    """Takes the <macro> definitions out of res/values*/ and returns them by name."""
    found = {}
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            for m in re.finditer(r'<macro name="([\w.]+)">(.*?)</macro>', text, re.S):
                found[m.group(1)] = m.group(2).strip()
            new = re.sub(r'\s*<macro name="[\w.]+">.*?</macro>', '', text, flags=re.S)
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)
    return found


def symbols(path):
    """R.txt -> {(type, field): value text}."""
    out = {}
    with open(path) as fh:
        for line in fh:
            m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
            if m:
                out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def app_ids():
    """R.java -> {(type, field): id}."""
    ids, kind = {}, None
    with open(APP_R) as fh:
        for line in fh:
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'int (\w+) = (\d+);', line)
            if m:
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def link(inputs, out, *extra):
    run('aapt2', 'link', '-o', out, '--manifest', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
        '--auto-add-overlay', '--no-version-vectors', *extra, *[a for i in inputs for a in ('-R', i)])


def compile_res(res, out):
    run('aapt2', 'compile', '--dir', res, '-o', out)


shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
libs = [unpack(os.path.join(target, 'aar', a), os.path.join(target, 'classes'))
        for a in sorted(os.listdir(os.path.join(target, 'aar')))]
for a in sorted(os.listdir(os.path.join(target, 'test-aar'))):
    unpack(os.path.join(target, 'test-aar', a), os.path.join(target, 'test-classes'))

# 1. compile the libraries' resources (rewritten) and the app's
macros = {}
for lib in libs:
    if os.path.isdir(os.path.join(lib, 'res')):
        macros.update(macros_of(os.path.join(lib, 'res')))
flats = []
for lib in libs:
    if os.path.isdir(os.path.join(lib, 'res')):
        rewrite(os.path.join(lib, 'res'), macros)
        flats.append(lib + '.zip')
        compile_res(os.path.join(lib, 'res'), flats[-1])
flats.append(os.path.join(work, 'app.zip'))
compile_res('src/main/res', flats[-1])

# 2. link once to learn each resource's real name, then pin every one that R.java names to R.java's id
link(flats, os.path.join(work, 'unpinned.ap_'), '--emit-ids', os.path.join(work, 'unpinned-ids.txt'))
wanted = app_ids()
public = []
with open(os.path.join(work, 'unpinned-ids.txt')) as fh:
    for line in fh:
        m = re.match(r'[\w.]+:(\w+)/(\S+) = ', line)
        key = (m.group(1), re.sub(r'[.:-]', '_', m.group(2)))
        if key in wanted:
            public.append(f'    <public type="{key[0]}" name="{m.group(2)}" id="0x{wanted[key]:08x}"/>\n')
os.makedirs(os.path.join(work, 'public', 'values'))
with open(os.path.join(work, 'public', 'values', 'public.xml'), 'w') as fh:
    fh.write('<resources>\n' + ''.join(public) + '</resources>\n')
flats.append(os.path.join(work, 'public.zip'))
compile_res(os.path.join(work, 'public'), flats[-1])
link(flats, os.path.join(target, name + '.ap_'), '--output-text-symbols', os.path.join(target, 'R.txt'))

# 3. the libraries' R classes: their own R.txt fields, with the linked values (0 for the dropped -v31 ones)
linked = symbols(os.path.join(target, 'R.txt'))
fields = {}
for lib in libs:
    r_txt = os.path.join(lib, 'R.txt')
    if os.path.exists(r_txt) and os.path.getsize(r_txt):
        package = ElementTree.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().get('package')
        fields.setdefault(package, {}).update(symbols(r_txt))
generated = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(generated, ignore_errors=True)
for package, keys in sorted(fields.items()):
    by_type = {}
    for (kind, field), own in sorted(keys.items()):
        java_type, value = linked.get((kind, field), own)
        by_type.setdefault(kind, []).append(f'        public static final {java_type} {field} = {value};\n')
    folder = os.path.join(generated, *package.split('.'))
    os.makedirs(folder)
    with open(os.path.join(folder, 'R.java'), 'w') as fh:
        fh.write(f'package {package};\n\npublic final class R {{\n')
        for kind, lines in sorted(by_type.items()):
            fh.write(f'    public static final class {kind} {{\n' + ''.join(lines) + '    }\n')
        fh.write('}\n')
